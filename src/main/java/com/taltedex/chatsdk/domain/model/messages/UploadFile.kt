package com.taltedex.chatsdk.domain.model.messages

/**
 * A file stored by the chat backend; url is what a file message then points at.
 */
data class UploadFile(
    val url: String,
)
