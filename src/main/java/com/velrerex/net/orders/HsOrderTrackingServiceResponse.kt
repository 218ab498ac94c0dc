/*
 * Maps the order-status response to OrderTracking, substituting defaults or null where parts are
 * missing.
 */
package com.velrerex.net.orders

import com.velrerex.net.vendor.toDomain
import uy.OrderTracking

/**
 * Missing settings or refresh rate fall back to 3000 ms.
 */
fun HsNewTrackingServiceResponse.toDomain() = OrderTracking(
    locations = delivery.toDomainLocations(),
    eta = delivery?.etaFormatted,
    refreshRateMs = settings?.refreshRateMs?.toLong() ?: 3 * 1000L,
    rider = this.rider?.toDomain()
)

// Yields null when any of the three locations is missing.
private fun HsTrackingServiceDelivery?.toDomainLocations() = runCatching {
    // requireNotNull throws on a null location or a null delivery, and runCatching turns that into
    // null.
    OrderTracking.Locations(
        delivery = requireNotNull(this?.deliveryLocation).toDomain(),
        rider = requireNotNull(this?.currentLocation).toDomain(),
        vendor = requireNotNull(this?.vendorLocation).toDomain()
    )
}.getOrNull()

private fun HsTrackingServiceRiderInfo.toDomain(): OrderTracking.Rider? {
    // Without a name the rider maps to null, even if a phone number exists.
    if (this.name == null) {
        return null
    }
    return OrderTracking.Rider(
        name = this.name,
        phone = this.phoneNumber
    )
}
