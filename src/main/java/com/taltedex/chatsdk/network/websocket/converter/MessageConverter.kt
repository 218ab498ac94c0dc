package com.taltedex.chatsdk.network.websocket.converter

import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketEvent

/**
 * Turns outgoing socket requests into frames and incoming frames into events.
 */
internal interface MessageConverter {
    /**
     * Writes value as a JSON object; extraFields are added to it (they win over its own keys).
     */
    fun <T : Any> serialize(value: T, type: Class<T>, extraFields: Map<String, Any?> = emptyMap()): String

    /**
     * Returns null for a frame that is not JSON or of a kind the SDK does not know.
     */
    fun deserialize(frame: String): IncomingWebSocketEvent?
}
