/*
 * Declares the chat operations an app uses: connecting, sending text, file, location and config
 * messages, paging history, marking messages read, push token registration, unread counts, file
 * uploads, and streams of connection state, incoming messages and read receipts. The companion
 * factory builds the whole stack from the user, country, environment, token type and version name.
 * It derives the HTTP and WebSocket URLs and builds one OkHttpClient from the user's auth token.
 * That client is shared between Retrofit and the WebSocket connector, and both resulting services
 * go to ChatRepositoryImpl.
 */
package com.taltedex.chatsdk.domain

import com.taltedex.chatsdk.domain.model.ConnectionState
import com.taltedex.chatsdk.domain.model.Environment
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
import com.taltedex.chatsdk.network.ChatRepositoryImpl
import com.taltedex.chatsdk.network.http.ChatHttpService
import com.taltedex.chatsdk.network.websocket.converter.MoshiConverter
import com.taltedex.chatsdk.network.websocket.model.MessageReceipt
import com.taltedex.chatsdk.network.websocket.okhttp.OkHttpConnector
import com.taltedex.chatsdk.network.websocket.okhttp.OkHttpWebSocketService
import com.taltedex.chatsdk.provider.Provider
import com.taltedex.chatsdk.util.ChatUtils
import com.taltedex.chatsdk.util.UrlBuilder
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

interface ChatRepository {
    /**
     * ChatRepositoryImpl starts this at true and only stores it; nothing in that class reads it.
     */
    var autoBackgroundDetection: Boolean

    fun connect(): Completable
    fun disconnect(): Completable
    /**
     * When inverted is true the implementation asks for messages before timestamp, otherwise after
     * it; limit is passed through unchanged.
     */
    fun getMessages(
        channelId: String,
        limit: Int,
        timestamp: Long,
        inverted: Boolean
    ): Single<List<Message>>

    /**
     * Returns nothing, so callers get no Completable to wait on or catch send errors from.
     */
    fun markMessageAsRead(channelId: String, message: Message)
    fun registerDevicePushToken(token: String, appId: String): Completable
    fun sendConfigRequest(channelId: String): Single<ConfigMessage>
    fun sendFileMessage(channelId: String, fileUrl: String): Single<FileMessage>
    fun sendLocationMessage(channelId: String, location: Location): Single<LocationMessage>
    fun sendTextMessage(
        channelId: String,
        text: String,
        language: String?,
        supportedLanguages: List<String>?
    ): Single<TextMessage>

    fun unregisterDevicePushToken(token: String): Completable
    fun getChannelUnreadMessagesCount(channelId: String): Single<UnreadChatDetails>
    fun getTotalUnreadMessagesCount(): Single<Int>
    fun uploadFile(file: File): Single<UploadFile>

    fun observeConnectionState(): Observable<ConnectionState>
    fun observeIncomingMessages(): Observable<Message>
    fun observeReadReceipts(): Observable<MessageReceipt>

    companion object {
        fun from(
            user: UserInfo,
            country: String,
            environment: Environment,
            pushTokenType: TokenType,
            versionName: String
        ): ChatRepository {
            // Both URLs depend on country and environment; only the socket URL also encodes the
            // push token type and the app version name.
            val httpUrl = UrlBuilder.buildHttpUrl(country, environment)
            val webSocketUrl = UrlBuilder.buildSocketUrl(
                country,
                environment,
                pushTokenType,
                versionName
            )

            val okHttpClient = Provider.provideOkHttpClient(user.userAuthToken)
            val moshi = Provider.provideMoshi()
            // The WebSocket request is built once from the socket URL and handed to the connector
            // together with the shared client.
            val okHttpRequest = Provider.provideRequest(webSocketUrl)
            val retrofit = Provider.provideRetrofit(httpUrl, okHttpClient)
            val httpService = ChatHttpService.getInstance(retrofit)
            // Messages are converted by a MoshiConverter that wraps the Moshi instance provided
            // above.
            val webSocketService = OkHttpWebSocketService.getInstance(
                connector = OkHttpConnector(okHttpClient, okHttpRequest),
                messageConverter = MoshiConverter(moshi)
            )
            // The pushTokenType that shaped the socket URL is also given to the repository, which
            // sends its backend name when registering tokens.
            return ChatRepositoryImpl(
                webSocketService = webSocketService,
                httpService = httpService,
                userInfo = user,
                pushTokenType = pushTokenType,
                chatUtils = ChatUtils()
            )
        }
    }
}
