/*
 * Mirrors the location and ETA fields of HsTrackingServiceDelivery as a kotlinx.serialization
 * class with the serial name "Attributes_delivery" and the a_2 type.
 */
package com.velrerex.net.orders

import com.velrerex.net.vendor.HsLocation
import k30.a_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding input that omits a snake_case key yields null
 * instead of failing.
 */
@Serializable
@SerialName("Attributes_delivery")
data class Attributes_HsTrackingServiceDelivery(
    @SerialName("current_location")
    val currentLocation: HsLocation? = null,
    @SerialName("delivery_location")
    val deliveryLocation: HsLocation? = null,
    @SerialName("eta_formatted")
    val etaFormatted: String? = null,
    @SerialName("vendor_location")
    val vendorLocation: HsLocation? = null,
) : a_2 {

    companion object {
        /**
         * Inside with, each right-hand name resolves to originalObject's property, so the same
         * HsLocation references are reused, not copied.
         */
        fun fromOriginalObject(originalObject: HsTrackingServiceDelivery) = with(originalObject) {
            Attributes_HsTrackingServiceDelivery(
                currentLocation = currentLocation,
                deliveryLocation = deliveryLocation,
                etaFormatted = etaFormatted,
                vendorLocation = vendorLocation
            )
        }

    }

}
