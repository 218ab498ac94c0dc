package com.taltedex.chatsdk.network.http.model

import com.squareup.moshi.Json

/**
 * Registers a device push token for a user; tokenType is the TokenType's backend name.
 */
internal data class RegisterPushTokenRequest(
    @Json(name = "token") val token: String,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "application_id") val applicationId: String,
)
