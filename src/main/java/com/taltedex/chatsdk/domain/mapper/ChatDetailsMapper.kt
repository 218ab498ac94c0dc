package com.taltedex.chatsdk.domain.mapper

import com.taltedex.chatsdk.domain.model.messages.UnreadChatDetails
import com.taltedex.chatsdk.network.http.model.ChannelUnreadCountResponse

internal object ChatDetailsMapper {
    fun mapResponseToChatDetails(response: ChannelUnreadCountResponse): UnreadChatDetails =
        UnreadChatDetails(
            channelId = response.channelId,
            unreadCount = response.unreadCount,
            lastMessageText = response.lastMessage?.text,
            lastMessageTimestamp = response.lastMessage?.timestamp
        )
}
