/*
 * Serializable holder pairing a benefit's description text with an icon string.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.Serializable

@Serializable
data class HsSubscriptionPlanContentBenefit(
    val description: String,
    val icon: String
)
