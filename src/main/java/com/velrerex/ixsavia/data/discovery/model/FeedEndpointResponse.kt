/*
 * Models a feed response, an integer count plus a list of component items, for Moshi to read and
 * write as JSON.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedEndpointResponse(
    @Json(name = "count") val count: Int,
    @Json(name = "items") val items: List<ComponentItem>
)
