/*
 * Serializable attribute block for a reactive compensation recommendation, built by
 * fromOriginalObject from the response model by copying its two fields.
 */
package com.velrerex.net.orderhelpcenter.reactivecomp

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Attributes_reactive_comp_recommendation")
data class Attributes_HsReactiveCompRecommendationResponse(
    @SerialName("already_claimed") val alreadyClaimed: Boolean,
    val amount: Double
) : Attributes {
    companion object {
        fun fromOriginalObject(originalObject: HsReactiveCompRecommendationResponse): Attributes_HsReactiveCompRecommendationResponse {
            return with(originalObject) {
                // Named arguments matter here: the response declares amount first, while this
                // class declares alreadyClaimed first.
                Attributes_HsReactiveCompRecommendationResponse(
                    alreadyClaimed = alreadyClaimed,
                    amount = amount
                )
            }
        }
    }
}
