/*
 * A feed with a count and a list of ProductsComponentItem entries. Neither JSON field declares a
 * default.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsFeed(
    @Json(name = "count")
    val count: Int,
    @Json(name = "items")
    val items: List<ProductsComponentItem>
)
