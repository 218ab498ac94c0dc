/*
 * Carries the title of one loyalty discount content entry, decoded from JSON.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.Serializable

@Serializable
data class HsLoyaltyDiscountContent(
    val title: String,
)
