/*
 * Holds a module record decoded from JSON with kotlinx.serialization, where snake_case keys map to
 * Kotlin property names through @SerialName. The nested Point, Size and HsRedirectionMetadata
 * types decode the nested objects found under starting_point, size and redirection_metadata.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only showLabels and deeplinkTag have defaults, so they alone may be missing from the JSON. An
 * absent show_labels decodes as true.
 */
@Serializable
class HsHomeModule(
    val id: Int,
    val slug: String?,
    val title: String?,
    @SerialName("swimlane_config") val swimLaneConfig: String?,
    val state: String?,
    @SerialName("background_color") val backgroundColor: String?,
    @SerialName("text_color") val textColor: String?,
    val redirection: String?,
    @SerialName("cover_image_url") val cornerImageUrl: String?,
    val verticals: List<String>?,
    @SerialName("starting_point") val startingPoint: Point?,
    val size: Size?,
    @SerialName("redirection_metadata") val redirectionMetadata: HsRedirectionMetadata?,
    @SerialName("home_search_enabled") val homeSearchEnabled: Boolean?,
    @SerialName("search_hint") val searchHint: String?,
    @SerialName("show_labels") val showLabels: Boolean = true,
    @SerialName("deeplink_tag") val deeplinkTag: String? = null
) {

    /**
     * Both coordinates are required non-null integers.
     */
    @Serializable
    class Point(
        val x: Int,
        val y: Int
    )

    /**
     * Both width and height must be present as integers.
     */
    @Serializable
    class Size(
        val width: Int,
        val height: Int
    )

    /**
     * Either key may be omitted, and an omitted key decodes as null.
     */
    @Serializable
    class HsRedirectionMetadata(
        @SerialName("campaign_id") val campaignId: String? = null,
        @SerialName("chain_id") val chainId: Int? = null
    )
}
