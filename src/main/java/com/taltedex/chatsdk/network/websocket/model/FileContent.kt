package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The content of an outgoing file message: the uploaded file's URL and an optional caption.
 */
@JsonClass(generateAdapter = true)
internal data class FileContent(
    @Json(name = "file_url") val fileUrl: String,
    val text: String,
)
