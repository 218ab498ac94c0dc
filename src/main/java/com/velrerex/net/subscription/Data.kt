/*
 * Serializable record whose five properties lack defaults, so every one must be present when
 * decoding.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class Data (
    val type: String,
    val id: String,
    val attributes: Attributes,
    val relationships: Relationships,
    val meta: Meta
)
