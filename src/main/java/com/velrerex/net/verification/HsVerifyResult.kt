/*
 * Deserializes a verification response from snake_case JSON keys; only the access token is
 * required, and new_user is null when absent.
 */
package com.velrerex.net.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsVerifyResult (
    @SerialName("access_token") val accessToken: String,
    @SerialName("token_type") val tokenType: String?,
    @SerialName("refresh_token") val refreshToken: String?,
    @SerialName("expires_in") val expiresIn: Int?,
    @SerialName("new_user") val newUser: Boolean? = null
)
