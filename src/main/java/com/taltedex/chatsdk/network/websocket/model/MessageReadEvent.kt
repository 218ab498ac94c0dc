package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json

/**
 * Marks every message of the channel up to timestamp as read.
 */
internal data class MessageReadEvent(
    @Json(name = "channel_id") val channelId: String,
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "correlation_id") val requestId: String,
    @Json(name = "event_type") val eventType: String = EVENT_TYPE,
) {
    companion object {
        const val EVENT_TYPE = "read"
    }
}
