package com.velrerex.net.ordertrackingservice

import com.velrerex.net.toDto
import tes.SingleVendorTesInput
import tes.TesMeasurement
import tes.TimeEstimation

fun HsSingleVendorTESResponse.toDomain() = TimeEstimation(
    measurement = TesMeasurement(
        value = value,
        unit = unit
    )
)

/**
 * Inside apply, this@toDto refers to the input rather than the request, so the input's id is
 * copied onto the request.
 */
fun SingleVendorTesInput.toDto() = HsSingleVendorTESRequest(
    quantity = quantity(),
    itemCount = itemCount(),
    latitude = latitude(),
    longitude = longitude(),
    priority = priority(),
    items = items().map { it.toDto() }
).apply { id = this@toDto.id() }
