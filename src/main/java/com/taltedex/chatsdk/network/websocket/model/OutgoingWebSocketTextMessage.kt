package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json

/**
 * A text message; language is the language it was written in and translations the languages the
 * backend should translate it into. The sender id is added by the socket service.
 */
internal data class OutgoingWebSocketTextMessage(
    @Json(name = "content") val content: String,
    @Json(name = "content_type") val contentType: ContentType,
    @Json(name = "event_type") val eventType: EventType,
    @Json(name = "channel_id") val channelId: String,
    @Json(name = "language") val language: String?,
    @Json(name = "translations") val translations: List<String>?,
    @Json(name = "correlation_id") val messageId: String,
)
