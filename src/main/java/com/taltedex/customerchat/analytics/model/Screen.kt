/*
 * Moshi-mapped screen record with a required name and nullable string details, neither given a
 * default.
 */
package com.taltedex.customerchat.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Screen(
    @Json(name = "name") val name: String,
    @Json(name = "details") val details: Map<String, String>?
)
