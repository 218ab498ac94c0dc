/*
 * Holds one swimlane's settings and its product list, decoded by kotlinx.serialization from JSON
 * whose snake_case keys map to the properties through @SerialName.
 */
package com.velrerex.net.meals_swimlane

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, headline, recommendation_strategy, swimlane_type or products is absent;
 * other keys may be omitted, giving null, or false for both allow flags, which still accept an
 * explicit null.
 */
@Serializable
data class HsProductSwimlane(
    val id: String,
    val headline: String,
    val layout: String? = null,
    @SerialName("allow_product_listing")
    val allowProductListing: Boolean? = false,
    @SerialName("allow_coverflow_scroll")
    val allowCoverflowScroll: Boolean? = false,
    @SerialName("sub_headline")
    val subHeadline: String? = null,
    @SerialName("recommendation_strategy")
    val recommendationStrategy: String,
    @SerialName("swimlane_type")
    val swimlaneType: String,
    @SerialName("background_color")
    val backgroundColor: String? = null,
    @SerialName("background_image")
    val backgroundImage: String? = null,
    @SerialName("headline_image")
    val headlineImage: String? = null,
    @SerialName("products")
    val hsSwimlaneProducts: List<HsSwimlaneProduct>
)
