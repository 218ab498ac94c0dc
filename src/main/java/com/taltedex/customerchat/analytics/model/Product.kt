/*
 * Moshi-mapped product record; name defaults to "p2pchat" when absent, and version is nullable.
 */
package com.taltedex.customerchat.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Product(
    @Json(name = "name") val name: String = "p2pchat",
    @Json(name = "version") val version: String?
)
