package com.velrerex.net.meals_swimlane

import com.velrerex.net.vendor.HsUnitValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Delivery of a swimlane product's vendor: how long it takes, and its fee before and after any
 * discount (either may be absent).
 */
@Serializable
data class HsProductDelivery(
    val duration: HsUnitValue,
    val fee: Double? = null,
    @SerialName("discounted_fee") val discountedFee: Double? = null
)
