/*
 * Wraps one Product taken from the required "data" field of a JSON response.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.velrerex.ixsavia.model.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetailsResponse(
    @Json(name = "data")
    val product: Product
)
