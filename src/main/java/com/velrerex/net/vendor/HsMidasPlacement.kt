/*
 * Serializable placement payload carrying screen, type and vertical as raw strings.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.Serializable

@Serializable
class HsMidasPlacement(
    val screen: String,
    val type: String,
    val vertical: String
)
