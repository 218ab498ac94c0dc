/*
 * Carries tracking and request ids from snake_case JSON keys, each empty when absent.
 */
package com.velrerex.net.swimlanes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DhSwimlaneTracking(
    @SerialName("tracking_id")
    val trackingId: String = "",
    @SerialName("request_id")
    val requestId: String = ""
)
