/*
 * Carries optional progress-bar message states for four cart situations, decoded from JSON by
 * kotlinx.serialization.
 */
package com.velrerex.net.joker

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let any missing key decode as null instead of failing.
 */
@Serializable
data class HsProgressBarMessages(
    @SerialName("items_in_cart_not_reaching_first_tier_state") val noTierReachedState: HsProgressBarMessageState? = null,
    @SerialName("items_in_cart_reaching_any_tier_state") val reachedAnyTierState: HsProgressBarMessageState? = null,
    @SerialName("last_tier_unlocked_state") val reachedLastTierState: HsProgressBarMessageState? = null,
    @SerialName("no_items_in_cart_state") val noItemsInCartState: HsProgressBarMessageState? = null
)
