/*
 * Holds one order entity's headline, image, optional title and subtitle, and review choices.
 */
package com.velrerex.vendor

import java.io.Serializable

data class OrderEntity(
    val headline: String,
    val image: String,
    val title: String?,
    val subtitle: String?,
    val reviewOptions: List<OrderReviewOption>
) : Serializable
