/*
 * Linear interpolation: fraction 0 gives start and 1 gives stop. For example, lerpInt(0, 10,
 * 0.25f) returns 3.
 */
package util.math

import kotlin.math.roundToInt

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return (1 - fraction) * start + fraction * stop
}

fun lerpInt(start: Int, stop: Int, fraction: Float): Int {
    return start + ((stop - start) * fraction.toDouble()).roundToInt()
}
