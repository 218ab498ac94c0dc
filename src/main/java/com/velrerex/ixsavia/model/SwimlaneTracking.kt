/*
 * Reads the tracking and request ids from snake_case JSON keys.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing key yields an empty string.
 */
@JsonClass(generateAdapter = true)
data class SwimlaneTracking(
    @Json(name = "tracking_id") val trackingId: String = "",
    @Json(name = "request_id") val requestId: String = "",
)
