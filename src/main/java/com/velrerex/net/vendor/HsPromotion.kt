/*
 * Decodes a restaurant promotion from JSON and copies its fields into the domain
 * RestaurantPromotion.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.RestaurantPromotion
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only campaign_id and restaurant accept JSON null, and every other field must hold a value.
 */
@Serializable
class HsPromotion(
    val id: Int,
    @SerialName("campaign_id") val campaignId: Int?,
    val name: String,
    val weight: Int,
    val info: String,
    val restaurant: HsRestaurant?,
    @SerialName("image_x3") val imageX3: String,
    @SerialName("deep_link_uri") val deepLinkUri: String
)

/**
 * The nested restaurant is converted only when present, otherwise it stays null, and image_x3
 * becomes imageUrl.
 */
internal fun HsPromotion.toDomain(): RestaurantPromotion =
    RestaurantPromotion(
        id = id,
        campaignId = campaignId,
        name = name,
        weight = weight,
        info = info,
        restaurant = restaurant?.toDomain(),
        imageUrl = imageX3,
        deepLinkUri = deepLinkUri
    )
