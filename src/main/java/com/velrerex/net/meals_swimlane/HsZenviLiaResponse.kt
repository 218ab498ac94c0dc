/*
 * Serializable top-level swimlane response; @SerialName binds the serialized keys request_id and
 * swimlanes to these properties.
 */
package com.velrerex.net.meals_swimlane

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsZenviLiaResponse(
    @SerialName("request_id")
    val requestId: String,
    @SerialName("swimlanes")
    val hsMealSwimlanes: List<HsMealSwimlane>
)
