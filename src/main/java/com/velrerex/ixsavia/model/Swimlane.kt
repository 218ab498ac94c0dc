/*
 * Parses a swimlane from JSON with a generated Moshi adapter, reading the keys id and items into
 * categoryId and products.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing headline becomes UNKNOWN, and missing tracking becomes null.
 */
@JsonClass(generateAdapter = true)
data class Swimlane(
    var headline: String = "UNKNOWN",
    val tag: String?,
    @Json(name = "id") val categoryId: String?,
    @Json(name = "items") val products: List<Product>,
    @Json(name = "tracking") val tracking: SwimlaneTracking? = null,
)
