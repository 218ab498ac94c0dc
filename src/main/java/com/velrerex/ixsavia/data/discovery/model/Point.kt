package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.Json

/**
 * A GeoJSON point: [coordinates] holds longitude first, then latitude.
 */
data class Point(
    @Json(name = "coordinates") val coordinates: List<Double>,
    @Json(name = "type") val type: String = "Point",
) {
    constructor(longitude: Double, latitude: Double) : this(listOf(longitude, latitude))
}
