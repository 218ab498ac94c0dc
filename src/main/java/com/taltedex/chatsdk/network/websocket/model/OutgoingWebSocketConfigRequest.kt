/*
 * A JSON request body for Moshi that carries a channel id, a sender id, an event type and a
 * correlation id under snake_case keys.
 */
package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class OutgoingWebSocketConfigRequest(
    @Json(name = "channel_id") val channelId: String,
    @Json(name = "sender_id") val senderId: String,
    @Json(name = "event_type") val eventType: EventType,
    @Json(name = "correlation_id") val correlationId: String
)
