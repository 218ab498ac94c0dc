package com.taltedex.chatsdk.network.websocket.model

/**
 * The kind of an outgoing socket request; sent under "event_type" by its lower-case name.
 */
internal enum class EventType {
    config,
    message,
    image,
    location
}
