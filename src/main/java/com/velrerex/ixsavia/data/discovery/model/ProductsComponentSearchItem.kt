/*
 * A component item whose mutable products list holds ProductV4 entries read from "items" and stays
 * empty until set.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.velrerex.ixsavia.data.discovery.model.v4.models.ProductV4
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductsComponentSearchItem : ComponentItem(){
    @Json(name = "items")
    var products : List<ProductV4> = listOf()
}
