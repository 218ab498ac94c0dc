/*
 * Carries the server's reply to adding a coupon; message must be present, while applicable and
 * type may be null.
 */
package com.velrerex.net.coupon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsAddCouponResult(
    @SerialName("message")
    val message: String,
    @SerialName("applicable")
    val applicable: Boolean?,
    @SerialName("type")
    val type: String?
)
