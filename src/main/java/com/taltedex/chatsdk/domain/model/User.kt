package com.taltedex.chatsdk.domain.model

/**
 * The sender of a message.
 */
data class User(
    val id: String,
    val nickname: String,
    val profileUrl: String? = null,
)
