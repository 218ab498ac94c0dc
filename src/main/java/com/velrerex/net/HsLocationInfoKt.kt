/*
 * Converts network location data to its domain form by mapping each of the three lists element by
 * element, keeping their order.
 */
@file:JvmName("HsLocationInfoKt")

package com.velrerex.net

fun HsLocationInfo.toDomain(): LocationInfo =
    LocationInfo(
        countries.map { it.toDomain() },
        cities.map { it.toDomain() },
        locals.map { it.toDomain() }
    )
