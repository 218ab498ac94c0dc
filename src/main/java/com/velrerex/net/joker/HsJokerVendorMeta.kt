/*
 * Holds vendor metadata decoded with kotlinx.serialization, where delivery and distance must be
 * present and the remaining fields fall back to null.
 */
package com.velrerex.net.joker

import com.velrerex.net.vendor.HsTimeEstimation
import com.velrerex.net.vendor.HsUnitValue
import com.velrerex.net.vendor.HsVendor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsJokerVendorMeta(
    val delivery: HsVendor.Delivery,
    val distance: HsUnitValue,
    @SerialName("time_estimation")
    val timeEstimation: HsTimeEstimation? = null,
    val midas: HsVendor.Meta.Midas? = null
)
