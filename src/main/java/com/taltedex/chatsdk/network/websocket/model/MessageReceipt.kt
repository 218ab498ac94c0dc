package com.taltedex.chatsdk.network.websocket.model

/**
 * A delivery or read receipt: userId has received (or read) the messages of channelId up to
 * timestamp.
 */
data class MessageReceipt(
    val channelId: String,
    val userId: String,
    val timestamp: Long,
    val type: String,
    val messageId: String? = null,
) {
    fun isMessageReadReceipt(): Boolean = type.equals(TYPE_READ, ignoreCase = true)

    companion object {
        const val TYPE_READ = "read"
        const val TYPE_DELIVERED = "delivered"
    }
}
