package com.velrerex.net.vendor

import com.velrerex.vendor.OrderEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReviewableOrderEntity(
    val headline: String,
    val image: String,
    val title: String?,
    val subtitle: String?,
    @SerialName("review_options")
    val reviewOptions: List<ReviewOption>
) {
    /**
     * Arguments are positional; title and subtitle pass through as possibly null, and review
     * options read from "review_options" keep their order.
     */
    fun toDomain(): OrderEntity {
        return OrderEntity(
            headline,
            image,
            title,
            subtitle,
            reviewOptions.map { it.toDomain() }
        )
    }
}
