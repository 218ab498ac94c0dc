/*
 * Groups loyalty discount content entries under a string key, decoded from JSON.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.Serializable

@Serializable
data class HsLoyaltyDiscountContentSection(
    val contents: List<HsLoyaltyDiscountContent>,
    val key: String,
)
