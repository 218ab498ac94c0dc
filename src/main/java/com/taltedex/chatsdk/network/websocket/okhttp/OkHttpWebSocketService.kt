/*
 * Runs the chat protocol over one OkHttp WebSocket at a time. connect opens the socket through the
 * connector and waits on the connectionState subject for CONNECTED or FAILED, and disconnect
 * closes it. Incoming text frames become events through the MessageConverter and go onto the
 * shared incoming subject, which both the observe methods and each pending request read. The
 * webSocket field is guarded by lock, and the listener callbacks act only while the socket they
 * report on is still the current one, so callbacks from a replaced or closed socket change no
 * state.
 */
package com.taltedex.chatsdk.network.websocket.okhttp

import com.taltedex.chatsdk.domain.model.ConnectionState
import com.taltedex.chatsdk.domain.model.messages.ConfigMessage
import com.taltedex.chatsdk.domain.model.messages.FileMessage
import com.taltedex.chatsdk.domain.model.messages.LocationMessage
import com.taltedex.chatsdk.domain.model.messages.Message
import com.taltedex.chatsdk.domain.model.messages.TextMessage
import com.taltedex.chatsdk.network.websocket.WebSocketService
import com.taltedex.chatsdk.network.websocket.converter.MessageConverter
import com.taltedex.chatsdk.network.websocket.model.IncomingWebSocketEvent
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
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * WebSocketService over an OkHttp socket. Replies are matched to requests by correlation id; a
 * request that gets no reply within REPLY_TIMEOUT_SECONDS fails with a TimeoutException, and an
 * "error" frame for it fails it with a ChatSocketException.
 */
internal class OkHttpWebSocketService private constructor(
    private val connector: OkHttpConnector,
    private val messageConverter: MessageConverter
) : WebSocketService {

    /**
     * Thrown for an "error" frame that answers a request, for a failed connect and for a frame
     * that could not be sent.
     */
    class ChatSocketException(message: String) : RuntimeException(message)

    /**
     * Guards webSocket, so the listener's identity checks and release do not interleave with
     * connect and disconnect.
     */
    private val lock = Any()
    /**
     * The socket in use, or null when none is open; set in connect and cleared by release or
     * disconnect.
     */
    private var webSocket: WebSocket? = null
    /**
     * A BehaviorSubject hands its latest state to every new subscriber, so connect and
     * observeConnectionState see the current state at once.
     */
    private val connectionState = BehaviorSubject.createDefault(ConnectionState.DISCONNECTED)
    /**
     * Serialized so onNext may be called from OkHttp's reader thread. A PublishSubject keeps
     * nothing, so events that arrive before a subscription are lost, which is why request
     * subscribes before it sends.
     */
    private val incoming = PublishSubject.create<IncomingWebSocketEvent>().toSerialized()

    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // Completes any pending connect, which waits for CONNECTED.
            connectionState.onNext(ConnectionState.CONNECTED)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            // Frames that the converter turns into null are dropped.
            messageConverter.deserialize(text)?.let { incoming.onNext(it) }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(lock) {
                // A late callback from an older socket must not mark the current one as
                // disconnecting.
                if (this@OkHttpWebSocketService.webSocket === webSocket) {
                    connectionState.onNext(ConnectionState.DISCONNECTING)
                }
            }
            // Answers the peer's close with the same code and reason, so the close handshake can
            // finish and onClosed can follow.
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(lock) {
                if (this@OkHttpWebSocketService.webSocket === webSocket) {
                    // Clears the field before DISCONNECTED is published, so the next connect finds
                    // null and opens a new socket.
                    release(webSocket)
                    connectionState.onNext(ConnectionState.DISCONNECTED)
                }
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(lock) {
                if (this@OkHttpWebSocketService.webSocket === webSocket) {
                    // FAILED also ends a pending connect with a ChatSocketException.
                    release(webSocket)
                    connectionState.onNext(ConnectionState.FAILED)
                }
            }
        }
    }

    /**
     * Clears webSocket only if it still holds this socket, so a newer socket set by connect is
     * kept.
     */
    private fun release(socket: WebSocket) {
        synchronized(lock) {
            if (webSocket === socket) webSocket = null
        }
    }

    /**
     * Deferred so the check runs again for each subscriber. The socket is opened from
     * doOnSubscribe, after the state subscription exists, so a CONNECTED or FAILED published by
     * the new socket's callbacks is not missed. When two connects overlap, only one socket is
     * opened: the second finds webSocket set and waits for the same state.
     */
    override fun connect(): Completable = Completable.defer {
        if (connectionState.value == ConnectionState.CONNECTED && webSocket != null) {
            return@defer Completable.complete()
        }
        connectionState
            .filter { it == ConnectionState.CONNECTED || it == ConnectionState.FAILED }
            .firstOrError()
            .doOnSubscribe {
                synchronized(lock) {
                    if (webSocket == null) {
                        connectionState.onNext(ConnectionState.CONNECTING)
                        webSocket = connector.connect(listener)
                    }
                }
            }
            .flatMapCompletable { state ->
                if (state == ConnectionState.CONNECTED) {
                    Completable.complete()
                } else {
                    // FAILED, published by onFailure, ends the connect with this error.
                    Completable.error(ChatSocketException("Could not connect to the chat socket"))
                }
            }
    }

    /**
     * The socket is taken and the field cleared under the lock, so the listener's later onClosing
     * and onClosed for that socket fail the identity check, and the states are published here
     * instead. Without a socket it only publishes DISCONNECTED.
     */
    override fun disconnect(): Completable = Completable.fromAction {
        val socket = synchronized(lock) {
            webSocket.also { webSocket = null }
        }
        if (socket != null) {
            connectionState.onNext(ConnectionState.DISCONNECTING)
            // 1000 is the WebSocket normal-closure code, and null sends no reason.
            socket.close(NORMAL_CLOSURE, null)
        }
        connectionState.onNext(ConnectionState.DISCONNECTED)
    }

    /**
     * The reply is the History event carrying this request's id; other events with that id are
     * skipped until the timeout.
     */
    override fun getMessages(request: MessagesHistoryRequest): Single<List<Message>> =
        request(request.requestId, messageConverter.serialize(request, MessagesHistoryRequest::class.java)) {
            (it as? IncomingWebSocketEvent.History)?.messages
        }

    override fun markMessageAsRead(event: MessageReadEvent) {
        // With no socket the read event is dropped, and a false from send is not reported.
        val socket = synchronized(lock) { webSocket } ?: return
        socket.send(messageConverter.serialize(event, MessageReadEvent::class.java))
    }

    /**
     * Each send completes with the NewMessage echo that carries its correlation id, but only if
     * the echoed message has the expected type, here ConfigMessage; otherwise it waits until the
     * timeout.
     */
    override fun sendConfigRequest(message: OutgoingWebSocketConfigRequest): Single<ConfigMessage> =
        request(message.correlationId, messageConverter.serialize(message, OutgoingWebSocketConfigRequest::class.java)) {
            (it as? IncomingWebSocketEvent.NewMessage)?.message as? ConfigMessage
        }

    override fun sendFileMessage(message: OutgoingWebSocketFileMessage): Single<FileMessage> =
        request(message.correlationId, messageConverter.serialize(message, OutgoingWebSocketFileMessage::class.java)) {
            (it as? IncomingWebSocketEvent.NewMessage)?.message as? FileMessage
        }

    override fun sendLocationMessage(message: OutgoingWebSocketLocationMessage): Single<LocationMessage> =
        request(message.messageId, messageConverter.serialize(message, OutgoingWebSocketLocationMessage::class.java)) {
            (it as? IncomingWebSocketEvent.NewMessage)?.message as? LocationMessage
        }

    /**
     * The sender id is not a field of the message class, so it is handed to the converter as an
     * extra "sender_id" entry for the frame.
     */
    override fun sendTextMessage(message: OutgoingWebSocketTextMessage, senderId: String): Single<TextMessage> {
        val frame = messageConverter.serialize(
            message,
            OutgoingWebSocketTextMessage::class.java,
            mapOf("sender_id" to senderId)
        )
        return request(message.messageId, frame) {
            (it as? IncomingWebSocketEvent.NewMessage)?.message as? TextMessage
        }
    }

    /**
     * Drops repeats, such as the DISCONNECTED that disconnect publishes when no socket is open and
     * the state is already DISCONNECTED.
     */
    override fun observeConnectionState(): Observable<ConnectionState> = connectionState.distinctUntilChanged()

    /**
     * Hot stream: messages that arrive with no subscriber are not kept. Echoes of this client's
     * own sends are NewMessage events too, so they pass here as well.
     */
    override fun observeIncomingMessages(): Observable<Message> =
        incoming.ofType(IncomingWebSocketEvent.NewMessage::class.java).map { it.message }

    override fun observeReadReceipt(): Observable<MessageReceipt> =
        incoming.ofType(IncomingWebSocketEvent.Receipt::class.java).map { it.receipt }

    /**
     * Listens for the reply before the frame goes out, so a fast reply is not missed.
     */
    private fun <R : Any> request(
        correlationId: String,
        frame: String,
        pick: (IncomingWebSocketEvent) -> R?
    ): Single<R> = Single.create<R> { emitter ->
        val subscription = incoming
            .filter { it.correlationId == correlationId }
            .subscribe { event ->
                if (event is IncomingWebSocketEvent.Error) {
                    // tryOnError does nothing once the Single has already ended, for example after
                    // success or timeout.
                    emitter.tryOnError(ChatSocketException(event.reason))
                } else {
                    // Events of another kind with this id are skipped; onSuccess disposes the
                    // subscription that is set below.
                    pick(event)?.let { emitter.onSuccess(it) }
                }
            }
        // Ties the subscription to the Single, so it ends on success, error, timeout or dispose.
        emitter.setDisposable(subscription)
        val socket = synchronized(lock) { webSocket }
        // OkHttp's send returns false when the socket is closing or its outgoing queue is full.
        if (socket == null || !socket.send(frame)) {
            emitter.tryOnError(ChatSocketException("The chat socket is not connected"))
        }
    }.timeout(REPLY_TIMEOUT_SECONDS, TimeUnit.SECONDS)

    companion object {
        private const val NORMAL_CLOSURE = 1000
        // Counted from subscription, so the time it takes to send the frame is part of the 30
        // seconds.
        private const val REPLY_TIMEOUT_SECONDS = 30L

        /**
         * A new service per call: each one owns its socket, bound to the connector's user.
         */
        fun getInstance(
            connector: OkHttpConnector,
            messageConverter: MessageConverter
        ): WebSocketService = OkHttpWebSocketService(connector, messageConverter)
    }
}
