/*
 * Serializable body where stores is required but animation may be missing and defaults to null.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class Body (
    val stores: List<Store>,
    val animation: String? = null
)
