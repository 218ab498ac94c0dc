/*
 * A Moshi JSON model of an outgoing file message with six required non-null fields, each mapped to
 * a snake_case key; the file content and both type fields use their own adapters.
 */
package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OutgoingWebSocketFileMessage(
    @Json(name = "content") val content: FileContent,
    @Json(name = "sender_id") val senderId: String,
    @Json(name = "content_type") val contentType: ContentType,
    @Json(name = "event_type") val eventType: EventType,
    @Json(name = "channel_id") val channelId: String,
    @Json(name = "correlation_id") val correlationId: String,
)
