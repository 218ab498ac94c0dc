package com.taltedex.chatsdk.network.websocket.model

/**
 * How the content of an outgoing message is to be read; sent under "content_type".
 */
internal enum class ContentType {
    TEXT
}
