/*
 * Holds delivery-saving progress: current goal, amount remaining, progress entries and fee tiers.
 */
package com.velrerex.ixsavia.model

import checkout.replacement.DeliveryFee

data class DpsData(
        val currentDeliverySaveGoal: Float,
        val untilDeliveryGoalIsReached: Float,
        val progressInfo: List<ProgressInfo>,
        val tiers: List<DeliveryFee>
)
