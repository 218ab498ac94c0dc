package com.velrerex.net

import timeestimation.TimeEstimation2

internal fun HsTimeEstimationResponse.toDomain() = TimeEstimation2(
        delivery = delivery.toDomain()
)
