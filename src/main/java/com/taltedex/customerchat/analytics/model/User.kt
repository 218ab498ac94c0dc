/*
 * Moshi-mapped user record with a required id and optional string details defaulting to null.
 */
package com.taltedex.customerchat.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class User(
    @Json(name = "id") val id: String,
    @Json(name = "details") val details: Map<String, String>? = null
)
