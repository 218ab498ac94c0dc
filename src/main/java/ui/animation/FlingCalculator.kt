package ui.animation

import kotlin.math.abs
import kotlin.math.ln

object FlingCalculator {

    private val splineX = FloatArray(101)

    private val splineY = FloatArray(101)

    init {
        // 100 spline intervals, sampled at both ends
        FlingSplineBuilder.build(splineX, splineY, 100)
    }

    /**
     * Calculates ln(0.35 * |velocity| / friction) for a given velocity and friction.
     *
     * @param velocity the velocity that was applied to the scrollable view.
     * @param friction the calculated friction.
     */
    fun computeFlingDuration(velocity: Float, friction: Float): Double {
        val flingDistanceTuning = 0.35f
        // Returns the natural log, not a duration. For example, velocity 1000 and friction 35 give
        // ln(10), about 2.30. Zero velocity gives negative infinity.
        return ln((flingDistanceTuning * abs(velocity)).toDouble() / friction)
    }

    /**
     * Get the Spline position of a given time up to the duration of the fling.
     *
     * @param time the normalized time of the fling, from 0 to 1.
     */
    fun getSplinePosition(time: Float): FlingResult {
        var distanceCoef = 1f
        var velocityCoef = 0f
        // Time 1 or above gives index 100 or more, which skips interpolation and returns distance
        // 1 with velocity 0.
        val index = (100 * time).toInt()
        if (index < 100) {
            val tInf = index / 100f
            val tSup = (index + 1) / 100f
            val dInf = splineX[index]
            val dSup = splineX[index + 1]
            // Slope between adjacent samples. For example, time 0.255 uses samples 25 and 26.
            velocityCoef = (dSup - dInf) / (tSup - tInf)
            distanceCoef = dInf + (time - tInf) * velocityCoef
        }
        return FlingResult(distanceCoefficient = distanceCoef, velocityCoefficient = velocityCoef)
    }

    data class FlingResult(val distanceCoefficient: Float, val velocityCoefficient: Float)
}
