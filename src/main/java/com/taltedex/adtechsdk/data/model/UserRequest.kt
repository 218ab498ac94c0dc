/*
 * Request body identifying a user by an external reference ID and a session ID, both required.
 */
package com.taltedex.adtechsdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRequest(
    @Json(name = "external_reference_id") val externalReferenceId: String,
    @Json(name = "session_id") val sessionId: String,
)
