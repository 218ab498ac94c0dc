/*
 * Serializable pair of name and type strings, both required when decoding.
 */
package com.velrerex.net.joker

import kotlinx.serialization.Serializable

@Serializable
class HsJokerChainAttributes(
    val name: String,
    val type: String
)
