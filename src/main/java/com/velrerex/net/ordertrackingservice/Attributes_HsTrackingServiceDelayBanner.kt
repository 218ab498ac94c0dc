/*
 * Carries a delay banner's type and message as serializable attributes, built field by field from
 * an HsTrackingServiceDelayBanner by the companion.
 */
package com.velrerex.net.ordertrackingservice

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Kotlin property delayType is read and written under the JSON key event_type.
 */
@Serializable
@SerialName("Attributes_delay_banner")
data class Attributes_HsTrackingServiceDelayBanner (
    @SerialName("event_type")
    val delayType: String,
    @SerialName("message")
    val message: String,
): Attributes{
    companion object{
        fun fromOriginalObject(originalObject: HsTrackingServiceDelayBanner): Attributes_HsTrackingServiceDelayBanner{
            return Attributes_HsTrackingServiceDelayBanner(
                delayType = originalObject.delayType,
                message = originalObject.message,
            )
        }
    }
}
