/*
 * Maps the response model to the domain ReactiveCompRecommendation, passing amount then
 * alreadyClaimed positionally.
 */
@file:JvmName("HsReactiveCompRecommendationResponseKt")

package com.velrerex.net.orderhelpcenter.reactivecomp

import com.velrerex.domain.orderhelpcenter.reactivecomp.ReactiveCompRecommendation

fun HsReactiveCompRecommendationResponse.toDomain(): ReactiveCompRecommendation {
    return ReactiveCompRecommendation(amount, alreadyClaimed)
}
