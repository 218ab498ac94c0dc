/*
 * Finds the discount tier a cart value has reached and turns it into a JokerLabel. Results assume
 * tiers sorted by ascending minimum cart value, since the reached tier is the last one met and the
 * next tier the first one above the cart.
 */
package com.velrerex.joker.menu

import app.helpers.isAtLeast
import app.helpers.isNearlyEqual
import app.joker2.JokerOfferInfo
import app.joker2.JokerTier

internal object JokerLabelCalculator {

    class AchievedTier(val index: Int, val tier: JokerTier?)

    /**
     * offerTiers must be non-empty, as last() and first() throw otherwise. Example: tiers at 20
     * (discount 5) and 40 (discount 10); cart 25 gives BetweenTwoTiers(15, 10, 5, 5), cart 10
     * gives BelowFirstTier(10, 5).
     */
    fun calculateLabel(offerTiers: List<JokerTier>, currentCartValue: Double): JokerLabel {
        val maxDiscount = offerTiers.last().discount
        if(currentCartValue.isNearlyEqual(0.0)) {
            return JokerLabel.EmptyCart(maxDiscount)
        } else {
            val reachedTier = getAchievedTier(offerTiers, currentCartValue)

            if(reachedTier != null) {
                val nextTier = offerTiers.find { it.minimumCartValue > currentCartValue }
                return if(nextTier == null) {
                    JokerLabel.MaxTierReached(maxDiscount)
                } else {
                    JokerLabel.BetweenTwoTiers(nextTier.minimumCartValue - currentCartValue,
                        nextTier.discount,
                        nextTier.discount - reachedTier.discount,
                        reachedTier.discount
                    )
                }
            } else {
                val firstTier = offerTiers.first()
                return JokerLabel.BelowFirstTier(
                    firstTier.minimumCartValue - currentCartValue,
                    firstTier.discount
                )
            }
        }
    }

    /**
     * Index is the 1-based position of the reached tier, or 0 when there is no offer or no tier is
     * reached.
     */
    fun getAchievedTier(offerInfo: JokerOfferInfo?, currentCartValue: Double): AchievedTier {
        val tiers = offerInfo?.tiers
        val tier = offerInfo?.let { getAchievedTier(it.tiers, currentCartValue) }
        return AchievedTier(
            tiers?.let { if (tier != null) (it.indexOf(tier) + 1) else null } ?: 0,
            tier
        )
    }

    // Highest tier whose minimum cart value has been reached
    fun getAchievedTier(offerTiers: List<JokerTier>, currentCartValue: Double): JokerTier? =
        offerTiers.findLast { currentCartValue.isAtLeast(it.minimumCartValue) }
}
