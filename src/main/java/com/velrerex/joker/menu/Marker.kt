/*
 * Placeholder names a text pattern can hold; @Keep preserves enum names, whose lengths pattern
 * replacement relies on.
 */
package com.velrerex.joker.menu

import androidx.annotation.Keep

@Keep
internal enum class Marker {
    TADA,
    PARTYING_FACE,

    MAX_TIER_DISCOUNT,
    CURRENCY,

    MIN_TIER_MINIMUM_AMOUNT,
    FIRST_TIER_DISCOUNT,
    LEFT_TO_FIRST_TIER,

    REACHED_TIER_DISCOUNT,
    LEFT_TO_NEXT_TIER,
    NEXT_TIER_DISCOUNT,
    NEXT_TIER_DISCOUNT_DIFF
}
