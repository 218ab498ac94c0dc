package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json

/**
 * A location sent to a channel; messageId goes out as the correlation id that the echo carries back.
 */
internal data class OutgoingWebSocketLocationMessage(
    @Json(name = "content") val content: LocationContent,
    @Json(name = "sender_id") val senderId: String,
    @Json(name = "content_type") val contentType: ContentType,
    @Json(name = "event_type") val eventType: EventType,
    @Json(name = "channel_id") val channelId: String,
    @Json(name = "correlation_id") val messageId: String,
)
