/*
 * Defines the wire shape of a swimlane response: a request id and a list of swimlanes, each
 * carrying its vendors, ranking and display strings. @SerialName maps the snake_case JSON keys to
 * the properties.
 */
package com.velrerex.net

import com.velrerex.net.vendor.HsVendor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding throws if request_id or swimlanes is missing, because neither has a default.
 */
@Serializable
class HsSwimlaneV3(
    @SerialName("request_id") val requestId: String,
    @SerialName("swimlanes") val swimlanes: List<SwimlaneItem>
) {
    /**
     * The JSON key vendors fills restaurants; only layout may be absent or null.
     */
    @Serializable
    class SwimlaneItem(
        @SerialName("id") val id: String,
        @SerialName("headline") val headline: String,
        @SerialName("vendors") val restaurants: List<HsVendor>,
        @SerialName("recommendation_strategy") val strategy: String,
        @SerialName("layout") val layout: String? = null,
        @SerialName("swimlane_type") val swimlaneType: String,
        @SerialName("ranking") val ranking: Int,
        @SerialName("sub_headline") val subHeadline: String,
        @SerialName("content_type") val contentType: String,
        @SerialName("sorting_strategy") val sortingStrategy: String,
        @SerialName("template") val template: String,
        @SerialName("custom_strategy") val customStrategy: String,
        @SerialName("background_color") val backgroundColor: String
    )
}
