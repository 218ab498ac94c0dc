/*
 * Declares the delivery attributes as a kotlinx-serializable data class that implements
 * Attributes, with each property mapped to a snake_case JSON key. A companion factory builds one
 * from an HsTrackingServiceDelivery by copying the matching fields.
 */
package com.velrerex.net.ordertrackingservice

import com.velrerex.net.vendor.HsLocation
import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so any key left out of the JSON decodes to
 * null. The class-level SerialName sets the serial name to "Attributes_delivery" instead of the
 * class name.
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
    @SerialName("eta_message")
    val etaMessage: String? = null,
    @SerialName("eta_type")
    val etaType: String? = null,
    @SerialName("rider_progress")
    val riderProgress: HsTrackingServiceDelivery.HsRiderProgress? = null,
    @SerialName("routes")
    val routes: List<HsDeliveryRouteCoordinates>? = null,
    @SerialName("vendor_location")
    val vendorLocation: HsLocation? = null
) : Attributes {

    companion object {
        /**
         * Passes all eight properties across by name; fields of HsTrackingServiceDelivery not
         * listed here are not carried over.
         */
        fun fromOriginalObject(originalObject: HsTrackingServiceDelivery): Attributes_HsTrackingServiceDelivery =
            Attributes_HsTrackingServiceDelivery(
                currentLocation = originalObject.currentLocation,
                deliveryLocation = originalObject.deliveryLocation,
                etaFormatted = originalObject.etaFormatted,
                etaMessage = originalObject.etaMessage,
                etaType = originalObject.etaType,
                riderProgress = originalObject.riderProgress,
                routes = originalObject.routes,
                vendorLocation = originalObject.vendorLocation,
            )
    }

}
