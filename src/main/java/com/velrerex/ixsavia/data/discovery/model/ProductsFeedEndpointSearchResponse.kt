/*
 * Moshi model for a product search result: a count and the list of items, with a generated
 * adapter.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsFeedEndpointSearchResponse(
    val count: Int,
    val items: List<ProductsComponentSearchItem>
)
