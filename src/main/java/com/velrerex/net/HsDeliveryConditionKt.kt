/*
 * Maps a decoded HsDeliveryCondition onto the domain DeliveryCondition, with the JVM class name
 * for this top-level function pinned.
 */
@file:JvmName("HsDeliveryConditionKt")

package com.velrerex.net

import com.velrerex.net.vendor.toDomain

fun HsDeliveryCondition.toDomain(): DeliveryCondition {
    // Lists convert element by element, keeping order; weekTimeRules becomes openTimes, and both
    // maps pass through unconverted.
    return DeliveryCondition(
        defaultTab = defaultTab,
        deliveries = deliveries.map { it.toDomain() },
        branches = branches.map { it.toDomain() },
        restaurants = restaurants.map { it.toDomain() },
        openTimes = weekTimeRules.map { it.toDomain() },
        branchesStatus = branchesStatus,
        deductedDeliveryFees = deductedDeliveryFees,
        restaurantDistrictPromotions = restaurantDistrictPromotions.map { it.toDomain() },
        campaigns = campaigns.map { it.toDomain() }
    )
}
