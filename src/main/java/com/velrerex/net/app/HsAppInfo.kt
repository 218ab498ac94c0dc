/*
 * Holds the app-info response decoded with kotlinx.serialization, and each SerialName maps a
 * snake_case JSON key onto a Kotlin property.
 */
package com.velrerex.net.app

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding throws if any of the six keys is missing or holds null.
 */
@Serializable
class HsAppInfo(
    @SerialName("pay_by_credit_card") val payByCreditCard: Boolean,
    @SerialName("scheduled_order") val scheduledOrder: Boolean,
    @SerialName("spreedly_environment") val spreedlyEnvironment: String,
    @SerialName("live_chat") val liveChat: List<String>,
    @SerialName("location_by_gps") val locationByGps: Boolean,
    @SerialName("zopim_key") val zopimKey: String,
)
