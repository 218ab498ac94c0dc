package com.velrerex.joker.menu

import joker.TierTarget

//This calculation is agnostic from the number of tiers and the target values and only needs a list of target values to calculate the progression.
class TierProgressionCalculator(
    private val targetValues: List<TierTarget>
) {

    /**
     * The progress is measured in basis points. 1% is equivalent to 100 units.
     * */
    fun getTierProgress(
        currentValue: Double,
    ): TierProgressModel {
        // Each tier gets an equal share of the bar whatever its threshold. With targets 100, 200
        // and 300, each share is 1/3.
        val numberOfTiers = targetValues.size
        val percentagePerTier = 1.0 / numberOfTiers

        // we calculate the base progress which is how many tiers have we already reached.
        var currentTier = -1
        var completedTiers = 0
        targetValues.forEachIndexed { index, target ->
            if (target.threshold <= currentValue) {
                completedTiers++
                currentTier = index
            }
        }
        // With those targets and currentValue 150: one tier is reached, so the base is 3333.33,
        // and 150 sits halfway from 100 to 200, adding 1/3 × 5000. The total is 5000.
        val baseProgress = completedTiers.times(percentagePerTier).times(maximumProgress)

        // Once every tier is reached there is no next target, so the last threshold is reused and
        // the span below becomes zero.
        val nextTierValue = targetValues.getOrNull(currentTier + 1)?.threshold ?: targetValues.last().threshold
        val currentTierValue = targetValues.getOrNull(currentTier)?.threshold ?: 0.0

        // A zero span adds no partial fill, so there is no division by zero.
        val fillableProgress = (nextTierValue - currentTierValue).takeIf { it != 0.0 }?.let {
            currentValue.minus(currentTierValue).div(it).times(maximumProgress)
        } ?: 0.0

        val progress =
            baseProgress.plus(percentagePerTier.times(fillableProgress))

        // The result is capped at 10000 and truncated toward zero.
        return TierProgressModel(minOf(progress, maximumProgress).toInt(), completedTiers)
    }

    fun getCurrentTierFromProgress(progress:Double): Int {
        val numberOfTiers = targetValues.size
        val percentagePerTier = 1.0 / numberOfTiers
        // Inverse of the per-tier share: progress 0.5 with 4 tiers gives 2, and toInt truncates
        // toward zero.
        return progress.div(percentagePerTier).toInt()
    }

    companion object {
        const val maximumProgress = 10000.0
    }
}
