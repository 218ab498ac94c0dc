/*
 * Compares doubles within a fixed absolute tolerance of 0.000001 instead of exactly.
 */
package app.helpers

import kotlin.math.abs

fun Double.isNearlyEqual(other: Double): Boolean {
    return abs(this - other) < 0.000001
}

fun Double.isAtLeast(other: Double): Boolean {
    return this > other || isNearlyEqual(other)
}
