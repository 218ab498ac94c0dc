package com.taltedex.chatsdk.network.websocket.model

import com.squareup.moshi.Json

/**
 * Asks for up to limit messages of a channel before or after timestamp; the answer carries
 * requestId as its correlation id.
 */
internal data class MessagesHistoryRequest(
    @Json(name = "channel_id") val channelId: String,
    @Json(name = "limit") val limit: Int,
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "mode") val mode: Mode,
    @Json(name = "correlation_id") val requestId: String,
    @Json(name = "event_type") val eventType: String = EVENT_TYPE,
) {
    enum class Mode {
        BEFORE_TIMESTAMP,
        AFTER_TIMESTAMP
    }

    companion object {
        const val EVENT_TYPE = "history"
    }
}
