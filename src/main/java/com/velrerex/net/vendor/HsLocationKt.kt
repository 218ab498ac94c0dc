/*
 * Converts location payloads to and from the domain GeographicLocation, copying all four fields
 * unchanged in both directions.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.GeographicLocation

fun HsLocation.toDomain(): GeographicLocation = GeographicLocation(
    latitude = latitude,
    longitude = longitude,
    landmark = landmark,
    localId = localId
)

fun GeographicLocation.toDto(): HsLocation = HsLocation(
    latitude = latitude,
    longitude = longitude,
    landmark = landmark,
    localId = localId
)
