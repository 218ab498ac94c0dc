/*
 * Implements ChatRepository by turning each call into a request model and passing it to one of two
 * injected transports. Messaging, history, read marks, config requests and connection go to the
 * WebSocket service; push tokens, unread counts and uploads go to the HTTP service. Every outgoing
 * WebSocket model gets a fresh UUID from chatUtils as its request, correlation or message id. The
 * user's id is attached as sender on config, file, location and text sends. Results are returned
 * as the services' RxJava types, mapped where a domain type is needed.
 */
package com.taltedex.chatsdk.network

import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.chatsdk.domain.model.ConnectionState
import com.taltedex.chatsdk.domain.model.Location
import com.taltedex.chatsdk.domain.model.TokenType
import com.taltedex.chatsdk.domain.model.UserInfo
import com.taltedex.chatsdk.domain.model.messages.ConfigMessage
import com.taltedex.chatsdk.domain.model.messages.FileMessage
import com.taltedex.chatsdk.domain.model.messages.LocationMessage
import com.taltedex.chatsdk.domain.model.messages.Message
import com.taltedex.chatsdk.domain.model.messages.TextMessage
import com.taltedex.chatsdk.domain.model.messages.UnreadChatDetails
import com.taltedex.chatsdk.domain.model.messages.UploadFile
import com.taltedex.chatsdk.domain.model.toLocationContent
import com.taltedex.chatsdk.domain.mapper.ChatDetailsMapper
import com.taltedex.chatsdk.network.http.ChatHttpService
import com.taltedex.chatsdk.network.http.model.RegisterPushTokenRequest
import com.taltedex.chatsdk.network.http.model.RemovePushTokenRequest
import com.taltedex.chatsdk.network.websocket.WebSocketService
import com.taltedex.chatsdk.network.websocket.model.ContentType
import com.taltedex.chatsdk.network.websocket.model.EventType
import com.taltedex.chatsdk.network.websocket.model.FileContent
import com.taltedex.chatsdk.network.websocket.model.MessageReadEvent
import com.taltedex.chatsdk.network.websocket.model.MessageReceipt
import com.taltedex.chatsdk.network.websocket.model.MessagesHistoryRequest
import com.taltedex.chatsdk.network.websocket.model.OutgoingWebSocketConfigRequest
import com.taltedex.chatsdk.network.websocket.model.OutgoingWebSocketFileMessage
import com.taltedex.chatsdk.network.websocket.model.OutgoingWebSocketLocationMessage
import com.taltedex.chatsdk.network.websocket.model.OutgoingWebSocketTextMessage
import com.taltedex.chatsdk.util.ChatUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/**
 * The constructor is internal, so code outside the module obtains instances through
 * ChatRepository.from, which wires the transports.
 */
class ChatRepositoryImpl internal constructor(
    private val webSocketService: WebSocketService,
    private val httpService: ChatHttpService,
    private val userInfo: UserInfo,
    private val pushTokenType: TokenType,
    private val chatUtils: ChatUtils
) : ChatRepository {

    override var autoBackgroundDetection = true

    override fun getMessages(
        channelId: String,
        limit: Int,
        timestamp: Long,
        inverted: Boolean
    ): Single<List<Message>> {
        // Example: inverted = true, limit = 20, timestamp = 1000 gives a request with mode
        // BEFORE_TIMESTAMP, limit 20, timestamp 1000; inverted = false gives AFTER_TIMESTAMP with
        // the same numbers.
        val order = if (inverted) {
            MessagesHistoryRequest.Mode.BEFORE_TIMESTAMP
        } else {
            MessagesHistoryRequest.Mode.AFTER_TIMESTAMP
        }

        // A new UUID per call means repeated calls with equal arguments still carry distinct
        // request ids.
        val request = MessagesHistoryRequest(
            channelId = channelId,
            limit = limit,
            timestamp = timestamp,
            mode = order,
            requestId = chatUtils.generateUUIDString()
        )
        return webSocketService.getMessages(request)
    }

    override fun markMessageAsRead(channelId: String, message: Message) {
        // Only the message's timestamp goes into the event, not its id, so the read position is
        // given by time.
        val event = MessageReadEvent(
            channelId = channelId,
            timestamp = message.timestamp,
            requestId = chatUtils.generateUUIDString()
        )
        webSocketService.markMessageAsRead(event)
    }

    override fun registerDevicePushToken(token: String, appId: String): Completable {
        // The token type comes from this instance's pushTokenType rather than from the caller, so
        // every registration from one repository uses the same type.
        val fcmToken = RegisterPushTokenRequest(
            token = token,
            tokenType = pushTokenType.backendName,
            applicationId = appId
        )
        return httpService.registerPushNotificationsToken(userInfo.userId, fcmToken)
    }

    override fun sendConfigRequest(channelId: String): Single<ConfigMessage> {
        val message = OutgoingWebSocketConfigRequest(
            channelId = channelId,
            eventType = EventType.config,
            correlationId = chatUtils.generateUUIDString(),
            senderId = userInfo.userId
        )
        return webSocketService.sendConfigRequest(message)
    }

    override fun sendFileMessage(channelId: String, fileUrl: String): Single<FileMessage> {
        // The URL is sent as given, with empty text, ContentType.TEXT and EventType.image,
        // whatever kind of file it points to.
        val message = OutgoingWebSocketFileMessage(
            channelId = channelId,
            content = FileContent(
                fileUrl = fileUrl,
                text = ""
            ),
            contentType = ContentType.TEXT,
            eventType = EventType.image,
            senderId = userInfo.userId,
            correlationId = chatUtils.generateUUIDString()
        )
        return webSocketService.sendFileMessage(message)
    }

    override fun sendLocationMessage(
        channelId: String,
        location: Location
    ): Single<LocationMessage> {
        // Location models carry their fresh UUID as messageId rather than correlationId;
        // toLocationContent converts the domain Location.
        val message = OutgoingWebSocketLocationMessage(
            channelId = channelId,
            content = location.toLocationContent(),
            contentType = ContentType.TEXT,
            eventType = EventType.location,
            messageId = chatUtils.generateUUIDString(),
            senderId = userInfo.userId
        )
        return webSocketService.sendLocationMessage(message)
    }

    override fun sendTextMessage(
        channelId: String,
        text: String,
        language: String?,
        supportedLanguages: List<String>?
    ): Single<TextMessage> {
        // The text model has no sender field, so the user id is passed to the service beside it;
        // supportedLanguages goes out as translations, and it and language may be null.
        val message = OutgoingWebSocketTextMessage(
            content = text,
            eventType = EventType.message,
            contentType = ContentType.TEXT,
            channelId = channelId,
            language = language,
            translations = supportedLanguages,
            messageId = chatUtils.generateUUIDString()
        )
        return webSocketService.sendTextMessage(message, userInfo.userId)
    }

    override fun unregisterDevicePushToken(token: String): Completable {
        // Removal sends only the token, without the token type that registration includes.
        val fcmToken = RemovePushTokenRequest(token = token)
        return httpService.unregisterPushNotificationsToken(userInfo.userId, fcmToken)
    }

    override fun connect(): Completable {
        return webSocketService.connect()
    }

    override fun disconnect(): Completable {
        return this.webSocketService.disconnect()
    }

    override fun getChannelUnreadMessagesCount(channelId: String): Single<UnreadChatDetails> {
        // The HTTP response is mapped to UnreadChatDetails by ChatDetailsMapper; errors pass
        // through the Single untouched.
        return httpService.getChannelUnreadMessagesCount(channelId)
            .map { ChatDetailsMapper.mapResponseToChatDetails(it) }
    }

    override fun getTotalUnreadMessagesCount(): Single<Int> {
        // Only the response's total field is kept, so the result is a plain count for the current
        // user.
        return httpService.getTotalUnreadMessagesCount(userId = userInfo.userId)
            .map { it.total }
    }

    override fun observeConnectionState(): Observable<ConnectionState> {
        return webSocketService.observeConnectionState()
    }

    override fun observeIncomingMessages(): Observable<Message> {
        return webSocketService.observeIncomingMessages()
    }

    override fun observeReadReceipts(): Observable<MessageReceipt> {
        // Receipts for which isMessageReadReceipt is false are dropped, so subscribers see only
        // read receipts.
        return webSocketService.observeReadReceipt()
            .filter { it.isMessageReadReceipt() }
    }

    override fun uploadFile(file: File): Single<UploadFile> {
        // chatUtils turns the file into a multipart body for the upload, and only the returned url
        // is kept in UploadFile.
        return httpService.uploadFile(chatUtils.generateMultipartBody(file))
            .map { UploadFile(it.url) }
    }
}
