/*
 * Models a product search result: the product list, item counts, an optional promoted block and
 * the request id, each read from the snake_case JSON key given by its @Json name.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.search.response

import com.velrerex.ixsavia.data.discovery.model.v4.models.ItemCountV4
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductSearchResponse(
        @Json(name = "products") val productResponse: ProductItems,
        @Json(name = "item_counts") val count: ItemCountV4,
        @Json(name = "promoted") val promoted: Promoted?,
        @Json(name = "request_id") val searchRequestId: String
)
