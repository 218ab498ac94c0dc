/*
 * Holds a season event's url, success and error links, each a required, non-null string when
 * decoded.
 */
package com.velrerex.net.seasonevents

import kotlinx.serialization.Serializable

@Serializable
class HsSeasonEventLinks(
    val url: String,
    val success: String,
    val error: String
)
