/*
 * Maps a network HsDelivery onto the domain Delivery by copying its fields and converting the
 * nested branch and week time rule.
 */
@file:JvmName("HsDeliveryKt")

package com.velrerex.net

fun HsDelivery.toDomain(): Delivery {
    return Delivery(id = id, branchId = branchId, branch = branch.toDomain(), deliveryTimeRuleId = deliveryTimeRuleId,
        hasDelivery = hasDelivery, deliveryEstimationTime = deliveryEstimationTime,
        deliveryEstimationTimeText = deliveryEstimationTimeFormatted, deliveryFee = deliveryFee,
        minimumOrder = minimumOrder, branchMinimumOrder = branchMinimumOrder, weight = weight, distance = distance,
        weekTimeRule = weekTimeRule.toDomain())
}
