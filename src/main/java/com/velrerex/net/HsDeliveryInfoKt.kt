/*
 * Converts the serialized delivery info into the domain DeliveryInfo, turning the nested
 * location's coordinates into a GeographicLocation; the JvmName sets the Java-facing class name
 * for these top-level functions.
 */
@file:JvmName("HsDeliveryInfoKt")

package com.velrerex.net

import com.velrerex.net.payment.toDomain
import com.velrerex.vendor.GeographicLocation

/**
 * A null terms list becomes an empty list, so the domain object never holds null there.
 */
fun HsDeliveryInfo.toDomain() =
    DeliveryInfo(
        branchId = branchId,
        pfInfo = pfInfo.toDomain(),
        deliveryFee = deliveryFee,
        feeSlabs = feeSlabs,
        termsAndConditions = termsAndConditions?.map { it.toDomain() } ?: listOf(),
        currencyCode = currencyCode
    )

private fun HsDeliveryInfo.PfInfo.toDomain(): DeliveryInfo.PfInfo {
    // Latitude and longitude are passed to GeographicLocation in that order.
    return DeliveryInfo.PfInfo(
        location = GeographicLocation(latitude, longitude),
        name = name,
        country = country,
        distance = distance
    )
}
