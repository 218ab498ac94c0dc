/*
 * Pairs a plan with its subscription discounts, which kotlinx.serialization writes under the JSON
 * keys "plan" and "subscriptionDiscounts".
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsInitializeRequestRelationships(
    @SerialName("plan")
    val plan: HsInitializeRequestPlan,
    @SerialName("subscriptionDiscounts")
    val subscriptionDiscounts: HsInitializeRequestSubscriptionDiscounts
)
