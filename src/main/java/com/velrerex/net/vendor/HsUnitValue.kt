/*
 * Decoded value with its unit, plus a field-for-field conversion to the domain UnitValue.
 */
package com.velrerex.net.vendor

import com.velrerex.vendor.UnitValue
import kotlinx.serialization.Serializable

@Serializable
class HsUnitValue(
    val value: String,
    val unit: String
)

fun HsUnitValue.toDomain(): UnitValue = UnitValue(value, unit)
