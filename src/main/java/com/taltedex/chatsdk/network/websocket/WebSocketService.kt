package com.taltedex.chatsdk.network.websocket

import com.taltedex.chatsdk.domain.model.ConnectionState
import com.taltedex.chatsdk.domain.model.messages.ConfigMessage
import com.taltedex.chatsdk.domain.model.messages.FileMessage
import com.taltedex.chatsdk.domain.model.messages.LocationMessage
import com.taltedex.chatsdk.domain.model.messages.Message
import com.taltedex.chatsdk.domain.model.messages.TextMessage
import com.taltedex.chatsdk.network.websocket.model.MessageReadEvent
import com.taltedex.chatsdk.network.websocket.model.MessageReceipt
import com.taltedex.chatsdk.network.websocket.model.MessagesHistoryRequest
import com.taltedex.chatsdk.network.websocket.model.OutgoingWebSocketConfigRequest
import com.taltedex.chatsdk.network.websocket.model.OutgoingWebSocketFileMessage
import com.taltedex.chatsdk.network.websocket.model.OutgoingWebSocketLocationMessage
import com.taltedex.chatsdk.network.websocket.model.OutgoingWebSocketTextMessage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The chat socket. Each send completes with the backend's echo of the request (matched by its
 * correlation id), so the caller gets the message as stored, with its id and timestamp.
 */
internal interface WebSocketService {
    fun connect(): Completable
    fun disconnect(): Completable

    fun getMessages(request: MessagesHistoryRequest): Single<List<Message>>
    fun markMessageAsRead(event: MessageReadEvent)
    fun sendConfigRequest(message: OutgoingWebSocketConfigRequest): Single<ConfigMessage>
    fun sendFileMessage(message: OutgoingWebSocketFileMessage): Single<FileMessage>
    fun sendLocationMessage(message: OutgoingWebSocketLocationMessage): Single<LocationMessage>
    fun sendTextMessage(message: OutgoingWebSocketTextMessage, senderId: String): Single<TextMessage>

    fun observeConnectionState(): Observable<ConnectionState>
    fun observeIncomingMessages(): Observable<Message>
    fun observeReadReceipt(): Observable<MessageReceipt>
}
