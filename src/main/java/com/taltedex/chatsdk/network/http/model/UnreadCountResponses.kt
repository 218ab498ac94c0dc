package com.taltedex.chatsdk.network.http.model

import com.squareup.moshi.Json

/**
 * Unread state of one channel as the backend sends it.
 */
internal data class ChannelUnreadCountResponse(
    @Json(name = "channel_id") val channelId: String,
    @Json(name = "unread_count") val unreadCount: Int,
    @Json(name = "last_message") val lastMessage: LastMessageResponse? = null,
)

internal data class LastMessageResponse(
    @Json(name = "text") val text: String? = null,
    @Json(name = "timestamp") val timestamp: Long? = null,
)

/**
 * Unread messages over all of a user's channels.
 */
internal data class TotalUnreadCountResponse(
    @Json(name = "total") val total: Int,
)
