/*
 * Progress on the bar's 0 to 10000 scale, plus the current tier.
 */
package com.velrerex.joker.menu

data class  TierProgressModel(
    val progress: Int,
    val currentTier: Int
)
