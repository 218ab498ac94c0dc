/*
 * Holds the URL that Moshi reads from an upload reply's "image_url" field.
 */
package com.taltedex.chatsdk.network.http.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UploadFileResponse(
    @Json(name = "image_url")
    val url: String
)
