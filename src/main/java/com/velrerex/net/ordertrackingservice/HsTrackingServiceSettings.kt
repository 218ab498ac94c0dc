/*
 * Serializable record of a refresh interval in milliseconds; with no default, decoding fails when
 * refresh_rate_ms is missing.
 */
package com.velrerex.net.ordertrackingservice

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@TypeMarker(type = "settings")
data class HsTrackingServiceSettings(
    @SerialName("refresh_rate_ms") val refreshRateMs: Int
) : Identifiable()
