/*
 * Holds one cart line, a product id and a quantity, mapped from product_id and qty.
 */
package com.velrerex.ixsavia.data.ixsavia.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartProduct(
        @Json(name = "product_id")
        val productId: String,
        @Json(name = "qty")
        val quantity: Int
)
