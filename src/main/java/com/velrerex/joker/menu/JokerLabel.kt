/*
 * Sealed set of cart states a label can describe: empty cart, below the first tier, between two
 * tiers, or top tier reached, each carrying its amounts.
 */
package com.velrerex.joker.menu

sealed class JokerLabel {

    class EmptyCart(
        val maxDiscount: Double
    ) : JokerLabel()

    class BelowFirstTier(
        val remainingCartValue: Double,
        val firstTierDiscount: Double
    ) : JokerLabel()

    class BetweenTwoTiers(
        val remainingCartValue: Double,
        val nextTierDiscount: Double,
        val nextTierDiscountDiff: Double,
        val reachedTierDiscount: Double
    ) : JokerLabel()

    class MaxTierReached(
        val maxDiscount: Double
    ) : JokerLabel()

}
