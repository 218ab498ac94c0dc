/*
 * Holds potential reward points as optional text; a missing rp field deserializes to null.
 */
package com.velrerex.net.rewards

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.Serializable

@Serializable
@TypeMarker(type = "loyalty_potential_rp")
data class HsPotentialRewardPoints(
    val rp: String? = null
) : Identifiable()
