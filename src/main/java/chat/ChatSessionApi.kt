package chat

import android.content.Context
import app.chat4.LegacySupportDhChat
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

interface ChatSessionApi {

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun getUnreadCount(dhChat: LegacySupportDhChat): Int

    fun setCurrentChannel(channelUrl: String)

    /** Adds up the unread messages of [dhChats]; [onCount] gets the total, [onError] a failure (both on the main thread). */
    fun fetchUnreadMessagesCount(dhChats: List<LegacySupportDhChat>, onCount: (Int?) -> Unit, onError: (Throwable) -> Unit) {
        MainScope().launch {
            runCatching { dhChats.sumOf { getUnreadCount(it) } }.fold(onCount, onError)
        }
    }

    /**
     * The callback defaults to a no-op when the caller needs no signal.
     */
    fun loadChannel(chat: LegacySupportDhChat, onChannelReady: () -> Unit = {})

    /**
     * Both callbacks are nullable; onSuccess receives an Int.
     */
    fun leaveChannels(
        channels: List<LegacySupportDhChat>,
        onSuccess: ((Int) -> Unit)?,
        onError: ((throwable: Throwable) -> Unit)?
    )

    fun disconnect()

    /** Registers a new push [token] of this device with every open chat session. */
    fun registerPushToken(token: String)

    fun updateChannels(savedChannels: List<LegacySupportDhChat>)

    fun isChatNotification(messageData: Map<String, String>): Boolean

    fun parsePushMessage(messageData: Map<String, String>): ChatPushData

    fun showNotification(
        context: Context,
        chat: LegacySupportDhChat,
        pushTitle: String,
        pushBody: String,
        requestCode: Int,
        pushId: String
    )

    /**
     * The handler receives a ChatEvent rather than a Throwable; null releases the one set.
     */
    fun setErrorHandler(errorHandler: ((ChatEvent) -> Unit)?)

    /**
     * [listener] receives the chat's events while a screen shows the chat; null releases the one set.
     */
    fun setChatListener(listener: ((ChatEvent) -> Unit)?)
}
