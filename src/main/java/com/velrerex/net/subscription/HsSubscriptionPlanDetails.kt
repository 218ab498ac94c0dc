/*
 * Carries a plan's title, description and identifier; kotlinx.serialization reads planId from the
 * JSON key "id" and requires all three keys.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsSubscriptionPlanDetails(
    val title : String,
    val description : String,
    @SerialName(value = "id") val planId : String
)
