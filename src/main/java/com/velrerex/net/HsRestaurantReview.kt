/*
 * Holds one restaurant review decoded from JSON, with snake_case keys for multiword fields.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is required, so a missing key makes decoding fail instead of falling back to a
 * default.
 */
@Serializable
class HsRestaurantReview(

    val id: String,
    val username: String,
    @SerialName("created_at")
    val createdAt: Long,
    val content: String,
    @SerialName("delivery_time")
    val deliveryTime: Int,
    @SerialName("customer_relation")
    val customerRelation: Int,
    @SerialName("food_heat")
    val foodHeat: Int,

    )
