package com.taltedex.chatsdk.domain.model

/**
 * The user a ChatRepository acts for: userId is the sender id of every outgoing message and
 * userAuthToken authorises the HTTP and socket calls.
 */
data class UserInfo(
    val userId: String,
    val userAuthToken: String,
    val nickname: String? = null,
)
