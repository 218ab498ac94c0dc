/*
 * Decodes order tracking data (branch, driver and order positions plus a refresh rate) and maps it
 * to the domain OrderLocation.
 */
package com.velrerex.net.orders

import com.velrerex.net.vendor.HsLocation
import com.velrerex.net.vendor.toDomain
import domain.order.tracking.OrderLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property is nullable or defaulted, so all four keys are required when decoding.
 */
@Serializable
class HsOrderLocation(
    @SerialName("branch_location") val branchLocation: HsLocation,
    @SerialName("driver_location") val driverLocation: HsLocation,
    @SerialName("order_location") val orderLocation: HsLocation,
    @SerialName("refresh_rate") val refreshRateMillis: Long
)

fun HsOrderLocation.toDomain() =
    OrderLocation(
        orderLocation = orderLocation.toDomain(),
        driverLocation = driverLocation.toDomain(),
        branchLocation = branchLocation.toDomain(),
        refreshRateMillis = refreshRateMillis
    )
