/*
 * Copies a decoded time estimate into the domain type, passing null bounds through unchanged.
 */
@file:JvmName("HsTimeEstimationKt")

package com.velrerex.net.vendor

import com.velrerex.vendor.TimeEstimation

fun HsTimeEstimation.toDomain(): TimeEstimation {
    return TimeEstimation(value, unit, min, max)
}
