/*
 * Feed response with its optional category tree; "feed" is non-nullable with no default, so Moshi
 * requires it.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.velrerex.ixsavia.model.Category
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiListFeedEndpointResponse(
    @Json(name = "category_tree")
    val categories: List<Category>?,
    @Json(name = "feed")
    val feed: FeedEndpointResponse
)
