/*
 * Carries the tracking refresh interval in milliseconds, a required non-null integer read from
 * "refresh_rate_ms".
 */
package com.velrerex.net.orders

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@OioCableType(type = "settings")
data class HsTrackingServiceSettings(
    @SerialName("refresh_rate_ms") val refreshRateMs: Int,
) : OioCable()
