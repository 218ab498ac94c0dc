/*
 * Holds a branch's delivery terms as decoded from JSON, nesting the branch and its weekly opening
 * rules, with snake_case keys mapped to camelCase properties through SerialName.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding throws if any key is absent from the input.
 */
@Serializable
class HsDelivery(
    val id: String,
    @SerialName("branch_id")
    val branchId: String,
    val branch: HsBranch,
    @SerialName("delivery_time_rule_id")
    val deliveryTimeRuleId: String,
    @SerialName("has_delivery")
    val hasDelivery: Boolean,
    @SerialName("delivery_estimation_time")
    val deliveryEstimationTime: Long,
    @SerialName("delivery_estimation_time_formatted")
    val deliveryEstimationTimeFormatted: String,
    @SerialName("delivery_fee")
    val deliveryFee: Double,
    @SerialName("minimum_order")
    val minimumOrder: Double,
    @SerialName("branch_minimum_order")
    val branchMinimumOrder: Double,
    val weight: Double,
    val distance: String,
    @SerialName("weektimerules")
    val weekTimeRule: HsOpenTimeRuleSet,
)
