package com.taltedex.chatsdk.util

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection
import java.util.UUID

/**
 * Ids for outgoing socket requests and multipart bodies for uploads.
 */
class ChatUtils {
    fun generateUUIDString(): String = UUID.randomUUID().toString()

    /**
     * The file goes in the form field "file" under its own name, typed by its extension.
     */
    fun generateMultipartBody(file: File): MultipartBody.Part {
        val mediaType = (URLConnection.guessContentTypeFromName(file.name) ?: DEFAULT_MEDIA_TYPE)
            .toMediaTypeOrNull()
        return MultipartBody.Part.createFormData(FORM_FIELD, file.name, file.asRequestBody(mediaType))
    }

    private companion object {
        const val FORM_FIELD = "file"
        const val DEFAULT_MEDIA_TYPE = "application/octet-stream"
    }
}
