/*
 * Gson-mapped pattern pairs, one per JokerLabel case, read from the JSON keys named in the
 * annotations.
 */
package com.velrerex.joker.menu

import com.google.gson.annotations.SerializedName as JsonName

internal class PatternSet(
    @JsonName("empty_cart") val emptyCart: PatternPair,
    @JsonName("below_first_tier") val belowFirstTier: PatternPair,
    @JsonName("between_two_tiers") val betweenTwoTiers: PatternPair,
    @JsonName("max_tier_reached") val maxTierReached: PatternPair
)
