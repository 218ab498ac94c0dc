/*
 * Holds a delivery-tracking payload decoded with kotlinx.serialization, mapping snake_case JSON
 * keys onto locations, ETA text, rider progress and route coordinates; the nested types model
 * progress and its messages.
 */
package com.velrerex.net.ordertrackingservice

import app.annotation.TypeMarker
import com.velrerex.net.vendor.HsLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources.Identifiable

/**
 * With kotlinx.serialization, the first six fields have no default, so their keys must be present
 * (null allowed); rider_progress and routes may be omitted.
 */
@TypeMarker(type = "delivery")
@Serializable
data class HsTrackingServiceDelivery(
    @SerialName("delivery_location")
    val deliveryLocation: HsLocation?,
    @SerialName("current_location")
    val currentLocation: HsLocation?,
    @SerialName("vendor_location")
    val vendorLocation: HsLocation?,
    @SerialName("eta_formatted")
    val etaFormatted: String?,
    @SerialName("eta_message")
    val etaMessage: String?,
    @SerialName("eta_type")
    val etaType: String?,
    @SerialName("rider_progress")
    val riderProgress: HsRiderProgress? = null,
    @SerialName("routes")
    val routes: List<HsDeliveryRouteCoordinates>? = null,
) : Identifiable() {
    /**
     * Both fields are non-null and have no default, so rider_progress needs current_step and
     * messages.
     */
    @Serializable
    data class HsRiderProgress(
        @SerialName("current_step")
        val currentStep: Int,
        @SerialName("messages")
        val messages: List<HsMessage>,
    ) {
        /**
         * Decoding fails if either id or content is missing or null.
         */
        @Serializable
        data class HsMessage(
            @SerialName("id")
            val id: Int,
            @SerialName("content")
            val content: String,
        )
    }
}
