/*
 * Adds optional min and max strings to a value-and-unit estimate.
 */
package com.velrerex.vendor

class TimeEstimation(
    value: String,
    unit: String,
    val min: String? = null,
    val max: String? = null
) : UnitValue(value, unit)
