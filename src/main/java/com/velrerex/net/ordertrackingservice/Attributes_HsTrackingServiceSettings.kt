/*
 * Holds serializable settings attributes carrying a refresh interval in milliseconds under the
 * refresh_rate_ms key; the companion builds them from HsTrackingServiceSettings.
 */
package com.velrerex.net.ordertrackingservice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * refreshRateMs has no default, so decoding fails when the key is absent.
 */
@Serializable
@SerialName(value = "Attributes_settings")
data class Attributes_HsTrackingServiceSettings(
    @SerialName(value = "refresh_rate_ms")
    val refreshRateMs: Int
) : jsonapi.Attributes {
    companion object {
        fun fromOriginalObject(originalObject: HsTrackingServiceSettings): Attributes_HsTrackingServiceSettings {
            return Attributes_HsTrackingServiceSettings(
                refreshRateMs = originalObject.refreshRateMs,
            )
        }
    }
}
