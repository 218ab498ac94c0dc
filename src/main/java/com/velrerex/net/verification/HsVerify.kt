/*
 * Request body for submitting a verification code, carrying client credentials and device details
 * under snake_case JSON keys.
 */
package com.velrerex.net.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * deviceUid is the only nullable field and has no default, so callers must pass it, even when it
 * is null.
 */
@Serializable
class HsVerify(
    @SerialName("verification_code") val verificationCode: String,
    @SerialName("jwt_enabled") val jwtEnabled: Boolean,
    @SerialName("device_uid") val deviceUid: String?,
    @SerialName("client_id") val clientId: String,
    @SerialName("client_secret") val clientSecret: String,
    @SerialName("device_type") val deviceType: Int
)
