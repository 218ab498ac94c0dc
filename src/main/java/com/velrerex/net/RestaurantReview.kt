/*
 * Holds one review: id, username, creation time, text and three integer ratings.
 */
package com.velrerex.net

import java.io.Serializable

class RestaurantReview(
    val id: String,
    val username: String,
    val createdAt: Long,
    val content: String,
    val deliveryTime: Int,
    val customerRelation: Int,
    val foodHeat: Int
) : Serializable
