package com.velrerex.ixsavia.data.discovery.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the product-listing components request: who asks (platform, app, customer, vendor,
 * location), which components and fields the feed should hold, and the paging and filters
 * (category, product tag) of the listing. Requests are derived from a base request with copy.
 */
@JsonClass(generateAdapter = true)
data class FeedEndpointRequest(
    val platform: Platform = Platform.android,
    @Json(name = "vendor_id") val vendorId: String? = null,
    @Json(name = "app_version") val appVersion: String? = null,
    val language: String? = null,
    val country: String? = null,
    @Json(name = "customer_id") val customerId: String = "",
    @Json(name = "is_dmart") val isDmart: Boolean = false,
    @Json(name = "user_location") val userLocation: Location? = null,
    @Json(name = "experiment_key") val experimentKey: String? = null,
    @Json(name = "main_vertical") val mainVertical: String = "",
    val app: String = "",
    @Json(name = "client_type") val clientType: String? = null,
    val fields: List<FieldsTypes> = emptyList(),
    @Json(name = "requested_component_types") val requestedComponentTypes: List<ComponentTypes> = emptyList(),
    @Json(name = "request_page_type") val requestPageType: PageType? = null,
    @Json(name = "category_id") val categoryId: String? = null,
    @Json(name = "product_tag") val productTag: String? = null,
    @Json(name = "page_limit") val pageLimit: Int? = null,
    @Json(name = "page_offset") val pageOffset: Int? = null,
) {
    /** The client platform sent with each request. */
    enum class Platform { android, ios, web }

    /** The parts of the feed the response should hold. */
    enum class FieldsTypes { feed, category_tree }

    /** The component kinds the feed should be built from. */
    enum class ComponentTypes { products, multi_list, swimlanes, dynamic_categories_lists, past_orders }

    /** The screen that asks for the feed. */
    enum class PageType { default_page, landing_page }
}
