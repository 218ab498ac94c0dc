/*
 * Decodes one review option and converts it, extras included, to the domain OrderReviewOption.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.OrderReviewOption
import kotlinx.serialization.Serializable

@Serializable
data class ReviewOption(
    val value: Int,
    val label: String,
    val extras: ReviewOptionExtra
) {
    fun toDomain(): OrderReviewOption {
        return OrderReviewOption(value, label, extras.toDomain())
    }
}
