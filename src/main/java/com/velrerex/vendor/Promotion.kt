/*
 * Carries one promotion read from JSON, each property bound to the key in its SerializedName
 * annotation, with an optional nested restaurant and image variants.
 */
package com.velrerex.vendor

import com.google.gson.annotations.SerializedName
import app.checkout.model.ImageVariant

/**
 * Every parameter has a default, so keys absent from the JSON keep the listed defaults;
 * restaurant, deepLinkUri and imageSet are typed as nullable.
 */
data class Promotion(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("campaign_id")
    val campaignId: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("weight")
    val weight: Int = 0,
    @SerializedName("info")
    val info: String = "",
    @SerializedName("restaurant_id")
    val restaurantId: Int = 0,
    @SerializedName("restaurant")
    val restaurant: Restaurant? = null,
    @SerializedName("image_x3")
    val imageX3: String = "",
    @SerializedName("deep_link_uri")
    val deepLinkUri: String? = "",
    @SerializedName("image_set")
    val imageSet: List<ImageVariant>? = null
)
