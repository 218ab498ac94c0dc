/*
 * Models one season event decoded from JSON, with its type, numeric id, attributes and links.
 */
package com.velrerex.net.seasonevents

import kotlinx.serialization.Serializable

@Serializable
class HsSeasonEvent(
        val type: String,
        val id: Long,
        val attributes: HsSeasonEventAttributes,
        val links: HsSeasonEventLinks
)
