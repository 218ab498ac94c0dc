/*
 * Maps a formatted time estimate to TesMeasurement, copying value and unit unchanged.
 */
package com.velrerex.net

import app.ordertracking.TesMeasurement

fun HsTimeEstimationFormatted.toDomain() =
    TesMeasurement(
        value = value,
        unit = unit
    )
