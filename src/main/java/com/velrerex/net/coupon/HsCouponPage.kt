/*
 * Holds one deserialized page of coupons of any element type, with its current page number and
 * total page count.
 */
package com.velrerex.net.coupon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsCouponPage<T>(
    val coupons: List<T>,
    val pagination: Metadata,
) {
    @Serializable
    class Metadata(
        @SerialName("total_pages") val totalPages: Int,
        @SerialName("current_page") val currentPage: Int,
    )
}
