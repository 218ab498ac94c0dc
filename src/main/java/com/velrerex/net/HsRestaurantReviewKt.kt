/*
 * Converts a network restaurant review into the domain RestaurantReview, copying every field
 * across unchanged.
 */
package com.velrerex.net

fun HsRestaurantReview.toDomain(): RestaurantReview {
    return RestaurantReview(
        id = id,
        username = username,
        createdAt = createdAt,
        content = content,
        deliveryTime = deliveryTime,
        customerRelation = customerRelation,
        foodHeat,
    )
}
