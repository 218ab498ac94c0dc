/*
 * Wraps one discount under the JSON key "data", which gives the relationships object its nested
 * discount shape.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsInitializeRequestSubscriptionDiscounts(
    @SerialName("data")
    val data: HsInitializeRequestSubscriptionDiscountData
)
