/*
 * Serializes one discount as a JSON object that carries a coupon code.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The type default is left out of the output unless the Json instance sets encodeDefaults.
 */
@Serializable
data class HsInitializeRequestSubscriptionDiscountData(
    @SerialName("type")
    val type: String = "subscriptionDiscounts",
    @SerialName("coupon")
    val coupon: String
)
