/*
 * Serializable plan entry with type "plan" by default, a required id, a flag to disable auto
 * discount, and the user's latitude and longitude as doubles.
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsInitializeRequestPlanData(
    @SerialName("type")
    val type: String = "plan",
    @SerialName("id")
    val id: String,
    @SerialName("disable_auto_discount")
    val disableAutoDiscount: Boolean,
    @SerialName("user_latitude")
    val userLatitude: Double,
    @SerialName("user_longitude")
    val userLongitude: Double
)
