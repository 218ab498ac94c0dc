/*
 * Holds one required text detail for serialized metadata.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class Meta(
    val detail: String,
)
