/*
 * Holds the decoded "reviewable_orders" array and converts it to the domain ReviewableOrders.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.ReviewableOrders
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HSReviewableOrdersResponse(
    @SerialName("reviewable_orders")
    val reviewableOrders: List<HsReviewableOrderResponse>
) {
    /**
     * Order and length are kept, so an empty array yields an empty list.
     */
    fun toDomain(): ReviewableOrders {
        return ReviewableOrders(reviewableOrders.map { it.toDomain() })
    }
}
