package com.taltedex.chatsdk.network.http.model

import com.squareup.moshi.Json

/**
 * Removes a device push token from a user.
 */
internal data class RemovePushTokenRequest(
    @Json(name = "token") val token: String,
)
