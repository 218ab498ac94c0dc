/*
 * Gson model of a push payload's JSON. The channel and the sender are nested objects, alongside
 * the message text, its id, the push alert and the unread count.
 */
package com.talsatia.courier.sendbird.data.model.push

import com.google.gson.annotations.SerializedName

data class PushMessage(
    @SerializedName("channel")
    val channel: Channel,
    @SerializedName("message")
    val message: String,
    @SerializedName("message_id")
    val messageId: Long,
    @SerializedName("push_alert")
    val pushAlert: String,
    @SerializedName("sender")
    val sender: Sender,
    @SerializedName("unread_message_count")
    val unreadMessageCount: Int
)
