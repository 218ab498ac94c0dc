package com.velrerex.net.ordertrackingservice

import app.ordertracking.SingleVendorTesInput
import app.ordertracking.TesMeasurement
import app.ordertracking.TimeEstimation2
import com.velrerex.net.toDto

fun HsSingleVendorTESResponse.toDomain() = TimeEstimation2(
    measurement = TesMeasurement(
        value = value,
        unit = unit
    )
)

/**
 * The vendor is sent as the branch, the fulfillment type as the delivery mode; cart items keep
 * their order.
 */
fun SingleVendorTesInput.toDto() = HsSingleVendorTESRequest(
    branchId = vendorId,
    deliveryMode = fulfillmentType,
    deliveryLatitude = latitude,
    deliveryLongitude = longitude,
    originatingPage = originatingPage,
    cartItems = orderItems.map { it.toDto() }
)
