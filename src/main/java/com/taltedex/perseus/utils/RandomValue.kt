/*
 * Supplies a random double between a caller-given lower and upper bound.
 */
package com.taltedex.perseus.utils

interface RandomValue {
    fun getNextDouble(from: Double, until: Double): Double
}
