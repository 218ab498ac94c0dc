/*
 * Serializable price entry for a subscription plan; highlight and cashback default to null when
 * missing.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class HsSubscriptionPlanContentPrice(
    val title: String,
    val monthly: String,
    val description: String,
    val label: String,
    val frequency: String,
    val highlight: String? = null,
    val cashback: HsCashback? = null
)
