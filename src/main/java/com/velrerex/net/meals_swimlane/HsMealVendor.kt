/*
 * Serializable vendor record nested in each meal; distance is optional and defaults to null when
 * absent.
 */
package com.velrerex.net.meals_swimlane

import com.velrerex.net.vendor.HsUnitValue
import kotlinx.serialization.Serializable

@Serializable
data class HsMealVendor(
    val id: Int,
    val name: String,
    val logo: String,
    val distance: HsUnitValue? = null
)
