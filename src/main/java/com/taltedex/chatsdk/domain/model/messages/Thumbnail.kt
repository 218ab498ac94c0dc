package com.taltedex.chatsdk.domain.model.messages

/**
 * A scaled copy of an image sent in a file message.
 */
data class Thumbnail(
    val url: String,
    val width: Int,
    val height: Int,
)
