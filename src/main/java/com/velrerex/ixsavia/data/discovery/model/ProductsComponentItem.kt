/*
 * A component item holding the Products from the "items" field, which defaults to an empty list
 * when absent.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.velrerex.ixsavia.model.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductsComponentItem(
    @Json(name = "items")
    val products: List<Product> = listOf()
) : ComponentItem()
