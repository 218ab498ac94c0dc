/*
 * Serializable reactive compensation recommendation tagged reactive_comp_recommendation; it
 * inherits the settable id, links and meta of Identifiable.
 */
package com.velrerex.net.orderhelpcenter.reactivecomp

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@TypeMarker(type = "reactive_comp_recommendation")
data class HsReactiveCompRecommendationResponse(
    val amount: Double,
    @SerialName("already_claimed") val alreadyClaimed: Boolean
) : Identifiable()
