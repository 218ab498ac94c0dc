package app.swimlane4

import com.velrerex.vendor.UnitValue

/**
 * Delivery of a swimlane product's vendor: duration, fee and the fee after discount, if any.
 */
data class ProductDelivery(
    val duration: UnitValue? = null,
    val fee: Double? = null,
    val discountedFee: Double? = null
)
