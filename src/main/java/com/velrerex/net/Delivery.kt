/*
 * Delivery terms of one branch: fee, minimum orders, weight, distance and weekly open times. The
 * estimated time is kept both as a number and as display text.
 */
package com.velrerex.net

import java.io.Serializable

class Delivery(
    val id: String,
    val branchId: String,
    val branch: Branch,
    val deliveryTimeRuleId: String,
    val hasDelivery: Boolean,
    val deliveryEstimationTime: Long,
    val deliveryEstimationTimeText: String,
    val deliveryFee: Double,
    val minimumOrder: Double,
    val branchMinimumOrder: Double,
    val weight: Double,
    val distance: String,
    val weekTimeRule: OpenTimeRuleSet
) : Serializable
