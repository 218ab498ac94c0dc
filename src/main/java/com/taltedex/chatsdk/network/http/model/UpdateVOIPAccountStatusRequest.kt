/*
 * Holds a single status string that Moshi writes under the JSON key "status".
 */
package com.taltedex.chatsdk.network.http.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateVOIPAccountStatusRequest(
    @Json(name = "status")
    val status: String
)
