/*
 * Decodes one order ("order_id" and its entities) and converts it to the domain ReviewableOrder.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.ReviewableOrder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsReviewableOrderResponse(
    @SerialName("order_id")
    val orderId: Int,

    val entities: List<ReviewableOrderEntity>
) {
    /**
     * Each entity is converted in order.
     */
    fun toDomain(): ReviewableOrder {
        return ReviewableOrder(orderId, entities.map { it.toDomain() })
    }
}
