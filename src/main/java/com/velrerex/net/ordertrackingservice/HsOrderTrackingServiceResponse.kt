/*
 * Maps the tracking response onto the domain OrderTrackingResponse, with each section converted by
 * its own private helper. A missing section becomes null rather than failing, except the refresh
 * rate, which falls back to 3000 ms. The location and ETA helpers use runCatching, so a missing or
 * unknown value there drops only that field, not the whole mapping.
 */
package com.velrerex.net.ordertrackingservice

import com.velrerex.net.vendor.toDomain
import app.ordertracking.OrderTrackingResponse

fun HsNewTrackingServiceResponse.toDomain(): OrderTrackingResponse {
    return OrderTrackingResponse(
        toDomainLocations(delivery),
        delivery?.etaFormatted,
        delivery?.let { toDomainEtaIndicator(it) },
        settings?.refreshRateMs?.toLong() ?: 3000L,
        rider?.toDomain(),
        delay_banner?.let { toDomainDelayBanner(it) },
        delivery?.riderProgress?.toRiderProgress(),
        delivery?.routes?.toDeliveryRouteCoordinates()
    )
}

private fun toDomainDelayBanner(delayBanner: HsTrackingServiceDelayBanner): OrderTrackingResponse.DelayBanner {
    return OrderTrackingResponse.DelayBanner(
        delayBanner.message,
        delayBanner.delayType
    )
}

private fun toDomainEtaIndicator(delivery: HsTrackingServiceDelivery): OrderTrackingResponse.EtaIndicator? {
    // The indicator needs both the message and the type; if either is missing, there is no
    // indicator.
    if (delivery.etaMessage == null || delivery.etaType == null) {
        return null;
    }
    // etaType is upper-cased before lookup. A value that matches no EtaType constant yields null.
    val value = runCatching {
        OrderTrackingResponse.EtaIndicator.EtaType.valueOf(delivery.etaType.uppercase())
    }.getOrNull() ?: return null
    return OrderTrackingResponse.EtaIndicator(delivery.etaMessage, value)
}

// Yields null when the delivery or vendor location is missing.
private fun toDomainLocations(delivery: HsTrackingServiceDelivery?): OrderTrackingResponse.OrderLocations? {
    return runCatching {
        OrderTrackingResponse.OrderLocations(
            requireNotNull(delivery?.deliveryLocation).toDomain(),
            delivery?.currentLocation?.toDomain(),
            requireNotNull(delivery?.vendorLocation).toDomain()
        )
    }.getOrNull()
}

private fun HsTrackingServiceDelivery.HsRiderProgress.toRiderProgress(): OrderTrackingResponse.RiderProgress {
    return OrderTrackingResponse.RiderProgress(
        messages
            .sortedBy { message -> message.id }
            .map { message ->
                OrderTrackingResponse.RiderProgress.Message(
                    message.content,
                    if (message.id < this.currentStep) {
                        OrderTrackingResponse.RiderProgress.ProgressState.COMPLETED
                    } else if (message.id == this.currentStep) {
                        OrderTrackingResponse.RiderProgress.ProgressState.IN_PROGRESS
                    } else {
                        OrderTrackingResponse.RiderProgress.ProgressState.NOT_STARTED
                    }
                )
            }
    )
}

private fun HsTrackingServiceRiderInfo.toDomain(): OrderTrackingResponse.RiderInfo? {
    // Without a rider name there is no RiderInfo at all, even if the phone or vehicle fields are
    // set.
    return name?.let {
        OrderTrackingResponse.RiderInfo(
            id(),
            it,
            phoneNumber,
            vehiclePlateNumber,
            vehicleMake
        )
    }
}

/**
 * Keeps the order of the route points; an empty list maps to an empty list.
 */
private fun List<HsDeliveryRouteCoordinates>.toDeliveryRouteCoordinates() =
    map { coord ->
        OrderTrackingResponse.DeliveryRouteCoordinates(
            coord.latitude,
            coord.longitude
        )
    }
