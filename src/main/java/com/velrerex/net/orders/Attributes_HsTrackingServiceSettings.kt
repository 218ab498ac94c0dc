/*
 * Wraps the tracking settings as a serializable Attributes value under the serial name
 * "Attributes_settings", carrying only the refresh rate in milliseconds.
 */
package com.velrerex.net.orders

import k30.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_settings")
data class Attributes_HsTrackingServiceSettings(
    @SerialName("refresh_rate_ms")
    val refreshRateMs: Int
) : Attributes {
    companion object {

        /**
         * Copies refreshRateMs unchanged from the settings object.
         */
        fun fromOriginalObject(originalObject: HsTrackingServiceSettings) = Attributes_HsTrackingServiceSettings(
            refreshRateMs = originalObject.refreshRateMs
        )

    }
}
