/*
 * Serializable wire model of a campaign, where name_en fills englishName and carousel_image is
 * optional, defaulting to null.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsCampaign(
    val id: Int,
    val name: String,
    @SerialName("name_en") val englishName: String,
    @SerialName("carousel_image") val carouselImage: String? = null,
)
