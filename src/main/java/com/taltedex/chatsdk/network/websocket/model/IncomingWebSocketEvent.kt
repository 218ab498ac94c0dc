package com.taltedex.chatsdk.network.websocket.model

import com.taltedex.chatsdk.domain.model.messages.Message

/**
 * What arrives on the socket, as MessageConverter reads it. correlationId is the id of the request
 * a frame answers, when it answers one.
 */
internal sealed class IncomingWebSocketEvent {
    abstract val correlationId: String?

    data class NewMessage(
        val message: Message,
        override val correlationId: String?
    ) : IncomingWebSocketEvent()

    data class History(
        val messages: List<Message>,
        override val correlationId: String?
    ) : IncomingWebSocketEvent()

    data class Receipt(
        val receipt: MessageReceipt,
        override val correlationId: String? = null
    ) : IncomingWebSocketEvent()

    data class Error(
        val reason: String,
        override val correlationId: String?
    ) : IncomingWebSocketEvent()
}
