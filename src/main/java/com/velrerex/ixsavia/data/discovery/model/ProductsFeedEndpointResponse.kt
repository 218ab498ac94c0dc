/*
 * Wraps the ProductsFeed found under the response's "feed" key.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductsFeedEndpointResponse(
    @Json(name = "feed")
    val feed: ProductsFeed
)
