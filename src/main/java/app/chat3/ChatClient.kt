/*
 * Defines the chat client contract: a connection lifecycle (init, connect, reconnect, retry,
 * disconnect) with state queries, plus chat, message, search and unread operations. Most
 * operations return nothing and report their outcome through success and error callbacks, so
 * callers must handle completion inside those lambdas.
 */
package app.chat3

import app.chat5.ChatDetails
import app.chat6.ChatMessage
import app.chat5.ChatMessageWithState
import app.chat5.MessageRequest
import app.chat5.MessageStatus
import app.chat5.SearchMessage
import app.chat5.SendLocation
import app.chat5.UploadFile

interface ChatClient {

    fun init()

    fun connect(callback: () -> Unit)

    /**
     * Unlike retryConnect, the error callback here receives no Throwable.
     */
    fun onReconnect(successCallback: () -> Unit,  errorCallback: () -> Unit)

    fun retryConnect(successCallback: () -> Unit, errorCallback: (Throwable) -> Unit)

    fun disconnect()

    fun getToken(): String?

    fun isUserMuted(): Boolean

    var autoBackgroundDetection: Boolean

    fun isConnected(): Boolean

    fun isConnecting(): Boolean

    fun isInitialized(): Boolean

    fun clear()

    fun fetchMessages(chatId: String, successCallback: (List<ChatMessage>) -> Unit, errorCallback: (Throwable) -> Unit)

    /**
     * The success callback takes a single ChatMessage rather than a list, and there is no error
     * callback, only a MessageStatus callback.
     */
    fun getChats(successCallback: (ChatMessage) -> Unit, statusCallback: (MessageStatus) -> Unit)

    fun getChat(chatId: String, successCallback: (ChatDetails) -> Unit, errorCallback: (Throwable) -> Unit)

    fun loadChannel(chatId: String, successCallback: () -> Unit, errorCallback: (Throwable) -> Unit)

    fun deleteLocalMessage(message: MessageRequest, successCallback: () -> Unit, errorCallback: (Throwable) -> Unit)

    fun deleteLocalChat(chatId: String, successCallback: () -> Unit, errorCallback: (Throwable) -> Unit)

    fun removeMemberFromChat(chatId: String)

    fun openChat(chatId: String)

    /**
     * The error callback receives the ChatMessage together with the Throwable, as in
     * sendLocationMessage and searchMessages.
     */
    fun dispatchThenSend(
        chatMessage: UploadFile,
        successCallback: (ChatMessage) -> Unit,
        errorCallback: (ChatMessage, Throwable) -> Unit)

    fun sendTypingMessage(chatMessage: MessageRequest, successCallback: () -> Unit, errorCallback: (Throwable) -> Unit)

    /**
     * Synchronous: returns a ChatMessageWithState directly rather than through a callback.
     */
    fun buildMessageWithState(baseMessage: ChatMessage): ChatMessageWithState

    fun sendLocationMessage(locationMessage: SendLocation, successCallback: (ChatMessage) -> Unit, errorCallback: (ChatMessage, Throwable) -> Unit)

    fun searchMessages(searchMessage: SearchMessage, chatIds: List<String>, successCallback: (ChatMessage) -> Unit, errorCallback: (ChatMessage, Throwable) -> Unit)

    fun markAllMessagesAsRead(chatId: String)

    fun countUnreads(chatId: String, successCallback: (Int) -> Unit, errorCallback: (Throwable) -> Unit)

    fun sendBackgroundMessages()
}
