/*
 * Describes the body of a product search request, mapping each property to a snake_case JSON key
 * through its @Json name.
 */
package com.velrerex.ixsavia.data.discovery.model.v4.search.request

import com.velrerex.ixsavia.data.discovery.model.v4.models.VendorV4
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * query, brand, countryCode, languageCode and vendors must be supplied; when their keys are
 * missing from JSON, the other properties default to null, and debug to false.
 */
@JsonClass(generateAdapter = true)
data class ProductSearchRequest(
    @Json(name = "query") val query: String,
    @Json(name = "brand") val brand: String,
    @Json(name = "country_code") val countryCode: String,
    @Json(name = "language_code") val languageCode: String,
    @Json(name = "vendors") val vendors: List<VendorV4>,
    @Json(name = "customer_id") val customerId: String? = null,
    @Json(name = "config") val config: String? = null,
    @Json(name = "limit") val limit: Int? = null,
    @Json(name = "offset") val offset: Int? = null,
    @Json(name = "vertical_types") val verticalTypes: List<SearchVerticalType>? = null,
    @Json(name = "debug") val debug: Boolean = false,
)
