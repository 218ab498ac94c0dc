/*
 * Holds the request body for mobile-number verification registration, which kotlinx.serialization
 * encodes to JSON.
 */
package com.velrerex.net.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key for countryId is country; the other multi-word fields use snake_case keys.
 */
@Serializable
class HsVerificationRegister(
    val mobile: String,
    @SerialName("country") val countryId: String,
    @SerialName("device_type") val deviceType: Int,
    @SerialName("device_uid") val deviceUid: String,
    @SerialName("fcm_token") val fcmToken: String,
    val language: String
)
