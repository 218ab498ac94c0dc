package com.taltedex.chatsdk.domain.model

/**
 * The state of the chat socket as the socket service reports it.
 */
enum class ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    FAILED
}
