package app.ordertracking

import java.io.Serializable

/**
 * The time estimation service's answer for a cart: how long delivery (or pickup) will take.
 */
data class TimeEstimation2(
    val measurement: TesMeasurement,
) : Serializable
