/*
 * Serializable top-level swimlane response: request_id is required, the JSON key "swimlanes" fills
 * hsProductsSwimlane, and currency defaults to null.
 */
package com.velrerex.net.meals_swimlane

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsProductsSwimlaneResponse(
    @SerialName("request_id") val requestId: String,
    val currency: String? = null,
    @SerialName("swimlanes") val hsProductsSwimlane: List<HsProductSwimlane>
)
