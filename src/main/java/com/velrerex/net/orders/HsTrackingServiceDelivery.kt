/*
 * Carries delivery tracking data: delivery, current and vendor locations plus a preformatted ETA,
 * all read from snake_case JSON keys.
 */
package com.velrerex.net.orders

import com.velrerex.net.vendor.HsLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so each key must appear in the input, though its value may be null.
 */
@Serializable
@OioCableType(type = "delivery")
data class HsTrackingServiceDelivery(
    @SerialName("delivery_location") val deliveryLocation: HsLocation?,
    @SerialName("current_location") val currentLocation: HsLocation?,
    @SerialName("vendor_location") val vendorLocation: HsLocation?,
    @SerialName("eta_formatted")
    val etaFormatted: String?,
) : OioCable()
