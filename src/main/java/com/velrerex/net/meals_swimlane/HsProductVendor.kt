/*
 * Serializable vendor of a swimlane product: id and name are required, while logo, distance and
 * delivery default to null.
 */
package com.velrerex.net.meals_swimlane

import com.velrerex.net.vendor.HsUnitValue
import kotlinx.serialization.Serializable

@Serializable
data class HsProductVendor(
        val id: Long,
        val name: String,
        val logo: String? = null,
        val distance: HsUnitValue? = null,
        val delivery: HsProductDelivery? = null
)
