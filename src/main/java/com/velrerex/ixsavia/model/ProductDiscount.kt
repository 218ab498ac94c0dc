/*
 * Maps a product's original and discounted prices from snake_case JSON field names to camelCase
 * properties.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDiscount(
    @Json(name = "product_id") val productId: String,
    @Json(name = "original_price") val originalPrice: Float,
    @Json(name = "discounted_price") val discountedPrice: Float
)
