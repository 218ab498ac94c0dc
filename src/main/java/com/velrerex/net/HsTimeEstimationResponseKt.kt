package com.velrerex.net

import app.ordertracking.TimeEstimation2

internal fun HsTimeEstimationResponse.toDomain() = TimeEstimation2(
        measurement = delivery.toDomain()
)
