/*
 * Describes the swimlane response for kotlinx.serialization: a request id plus ranked items, each
 * carrying vendor entries, with @SerialName mapping snake_case JSON keys onto Kotlin properties.
 */
package com.velrerex.net

import com.velrerex.net.vendor.HsVendor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsSwimLane(
        @SerialName("request_id") val requestId: String,
        @SerialName("items") val items: List<Item>
) {
    /**
     * No property has a default or nullable type, so decoding fails when any key is missing or
     * null.
     */
    @Serializable
    class Item(
            @SerialName("id") val id: String,
            @SerialName("headline") val headline: String,
            @SerialName("restaurants") val restaurants: List<HsVendor>,
            @SerialName("recommendation_strategy") val strategy: String,
            @SerialName("swimlane_type") val swimlaneType: String,
            @SerialName("layout") val layout: String,
            @SerialName("ranking") val ranking: Int
    )

    @Serializable
    class Meta(
            @SerialName("sub_headline") val subHeadline: String
    )
}
