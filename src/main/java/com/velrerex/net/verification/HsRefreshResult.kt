/*
 * Token response read through kotlinx.serialization from snake_case keys. token_type and
 * expires_in accept JSON null, but the access and refresh tokens do not.
 */
package com.velrerex.net.verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsRefreshResult(
        @SerialName("access_token") val accessToken: String,
        @SerialName("token_type") val tokenType: String?,
        @SerialName("refresh_token") val refreshToken: String,
        @SerialName("expires_in") val expiresIn: Int?)
