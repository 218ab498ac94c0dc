/*
 * Request body naming the wanted ad types, with an optional count and optional string extras.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlacementRequest(
    @Json(name = "ad_types") val adTypes: List<String>,
    val count: Int?,
    val ext: Map<String, String>?
)
