/*
 * Deserializable form of a rotating-banner payload: an optional name, a rotation timer and a list
 * read from "awareness_banners", each entry carrying the same four fields as the single-banner
 * form.
 */
package com.velrerex.net.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsDaldaRiaV3(
    @SerialName(value = "name")
    val name: String? = null,
    @SerialName(value = "rotation_timer")
    val rotationTimer: Float,
    @SerialName(value = "awareness_banners")
    val hsBannersV3: List<HsBannerV3>
) {

    @Serializable
    class HsBannerV3(
        @SerialName("image_url")
        val imageUrl: String,
        @SerialName("background_color")
        val backgroundColor: String,
        @SerialName("deeplink")
        val deeplink: String?,
        @SerialName("slug")
        val slug: String
    )
}
