/*
 * Serializable request body data whose JSON object carries "type", defaulting to "subscriptions",
 * and "relationships" keys.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsInitializeRequestData (
    @SerialName("type")
    val type: String = "subscriptions",
    @SerialName("relationships")
    val relationships: HsInitializeRequestRelationships
)
