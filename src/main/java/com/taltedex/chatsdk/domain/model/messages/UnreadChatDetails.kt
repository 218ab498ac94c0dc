package com.taltedex.chatsdk.domain.model.messages

/**
 * Unread state of one channel: how many messages are unread and the newest one, if any.
 */
data class UnreadChatDetails(
    val channelId: String,
    val unreadCount: Int,
    val lastMessageText: String? = null,
    val lastMessageTimestamp: Long? = null,
)
