/*
 * Deserializable form of a JSON payload holding one object under the "banner" key, with fields
 * read from snake_case keys.
 */
package com.velrerex.net.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsDaldaRia(
    @SerialName(value = "banner")
    val hsBanner: HsBanner
) {

    /**
     * Of these fields, only deeplink accepts a JSON null value.
     */
    @Serializable
    class HsBanner(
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
