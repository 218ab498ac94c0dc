package com.velrerex.net.obvifen.model

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@TypeMarker(type = "themed_campaigns")
@Serializable
data class ThemedSwimlaneResponse(
    @SerialName("background_image_url")
    val backgroundImageUrl: String?,
    @SerialName("logo_url")
    val logoUrl: String?,
    @SerialName("show_collection")
    val showCollection: Boolean?,
    @SerialName("title")
    val title: String?,
    @SerialName("campaigns")
    val campaigns : List<Campaign>?,
) : Identifiable() {
    /**
     * One campaign tile in the swimlane; the keys image_url_m and image_url_l fill imageUrlMedium
     * and imageUrlLarge next to the plain image_url.
     */
    @Serializable
    data class Campaign(
        @SerialName("image_url")
        val imageUrl: String?,
        @SerialName("image_url_m")
        val imageUrlMedium: String?,
        @SerialName("image_url_l")
        val imageUrlLarge: String?,
        @SerialName("deeplink")
        val deeplink: String?,
        @SerialName("chain_id")
        val chainId: String?,
        @SerialName("vendor_id")
        val vendorId: String?,
    )
}
