/*
 * Connects the chat feature to the chat SDK, keeping one SDK repository per channel id in a
 * concurrent map that every session operation reads or edits. repositoryOf creates repositories on
 * demand; loadChannel, leaveChannels, updateChannels and disconnect connect, drop or replace them.
 * The Rx work for these is held in one CompositeDisposable. Results reach callers through onMain
 * and reach the registered handlers through dispatch. Push payloads are recognized, parsed and
 * turned into notifications that open the chat screen.
 */
package app.chat

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import app.chat4.LegacySupportDhChat
import app.factory5.OrderTrackingAnalytics
import app.flags.RemoteFlags
import app.mapping2.MapServiceInfo
import app.notification.chat.ChatPushNotifier
import app.push2.PushTokenProcessor
import app.theme.AppThemeBuilder
import chat.ChatEvent
import chat.ChatPushData
import chat.ChatSessionApi
import com.taltedex.chatsdk.domain.ChatRepository
import com.taltedex.chatsdk.domain.model.Environment
import com.taltedex.chatsdk.domain.model.TokenType
import com.taltedex.chatsdk.domain.model.UserInfo
import com.velrerex.android.web.v6.screens.loadchat.view.LoadChatActivity
import errors.ErrorReporter
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.HsLogger
import preferences.AppPreference
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The app's [ChatSessionApi] over the chat SDK: one [ChatRepository] per chat channel, signed in as
 * that channel's user (the user id and token of its [LegacySupportDhChat]). Callbacks and chat
 * events are delivered on the main thread.
 */
class ChatBridge(
    /** The theme the chat screens and their notifications are shown in. */
    val theme: AppThemeBuilder,
    private val appPreference: AppPreference,
    private val errorReporter: ErrorReporter,
    private val hsLogger: HsLogger,
    private val fwfHelper: RemoteFlags,
    private val xmsApiAvailability: MapServiceInfo,
    private val pushTokenRepository: PushTokenProcessor,
    private val orderDetailsTracker: OrderTrackingAnalytics,
) : ChatSessionApi {

    /**
     * A getter, so the context is read through the theme on every access rather than captured at
     * construction.
     */
    private val context: Context get() = theme.themedContext()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val repositories = ConcurrentHashMap<String, ChatRepository>()
    /**
     * Holds the subscriptions of loadChannel, leaveChannels and registerPushToken. disconnect
     * clears it, disposing work still in flight while leaving the container usable for later
     * calls.
     */
    private val disposables = CompositeDisposable()

    /** The channel the user is looking at (set when a chat notification is opened). */
    @Volatile
    var currentChannel: String? = null
        private set

    @Volatile
    private var errorHandler: ((ChatEvent) -> Unit)? = null

    @Volatile
    private var chatListener: ((ChatEvent) -> Unit)? = null

    /**
     * Suspends until the SDK's Single emits, through the await helper below. If the channel has no
     * repository yet, repositoryOf makes one first.
     */
    override suspend fun getUnreadCount(dhChat: LegacySupportDhChat): Int =
        repositoryOf(dhChat).getChannelUnreadMessagesCount(dhChat.channelId).await().unreadCount

    override fun setCurrentChannel(channelUrl: String) {
        currentChannel = channelUrl
    }

    /**
     * Connects the channel's session and registers this device's push token with it, then calls
     * [onChannelReady] and sends [ChatEvent.Open]. A failure is reported and sent as
     * [ChatEvent.MessageFailed].
     */
    override fun loadChannel(chat: LegacySupportDhChat, onChannelReady: () -> Unit) {
        val repository = repositoryOf(chat)
        // Push registration starts only after connect completes. If either step fails, the error
        // branch runs and onChannelReady is never called.
        disposables.add(
            repository.connect()
                .andThen(registerPushToken(repository))
                .subscribe({
                    // The callback and the Open event are moved to the main thread together, and
                    // the callback runs first.
                    onMain {
                        onChannelReady()
                        dispatch(ChatEvent.Open)
                    }
                }, { error ->
                    report(error, "loading chat channel ${chat.channelId} failed")
                    onMain { dispatch(ChatEvent.MessageFailed) }
                })
        )
    }

    /** Disconnects and forgets the sessions of [channels]; [onSuccess] gets how many were left. */
    override fun leaveChannels(
        channels: List<LegacySupportDhChat>,
        onSuccess: ((Int) -> Unit)?,
        onError: ((throwable: Throwable) -> Unit)?
    ) {
        // Ids that are not in the map are skipped. For example, leaving three channels of which
        // only one is mapped gives left.size 1. Removal happens before the disconnects finish, so
        // a repositoryOf call for the same id meanwhile makes a new repository.
        val left = channels.mapNotNull { chat -> repositories.remove(chat.channelId) }
        // merge runs all disconnects together and fails on the first error. An empty list
        // completes at once, reporting 0 and still sending Close.
        disposables.add(
            Completable.merge(left.map { it.disconnect() })
                .subscribe({
                    onMain {
                        onSuccess?.invoke(left.size)
                        dispatch(ChatEvent.Close)
                    }
                }, { error ->
                    report(error, "leaving ${left.size} chat channels failed")
                    onMain { onError?.invoke(error) }
                })
        )
    }

    /** Disconnects every session; later calls start new ones. */
    override fun disconnect() {
        // The snapshot is taken before clearing so that the removed sessions can still be
        // disconnected below.
        val all = repositories.values.toList()
        repositories.clear()
        currentChannel = null
        disposables.clear()
        // These final disconnect subscriptions are not added to disposables, so the clear above
        // cannot cancel them.
        all.forEach { repository ->
            repository.disconnect()
                .subscribe({}, { error -> report(error, "disconnecting chat failed") })
        }
    }

    override fun registerPushToken(token: String) {
        // Only sessions already in the map receive the token. Sessions created later register
        // theirs in loadChannel.
        repositories.values.forEach { repository ->
            disposables.add(
                repository.registerDevicePushToken(token, context.packageName)
                    .subscribe({}, { error -> report(error, "registering the push token failed") })
            )
        }
    }

    /** Keeps the sessions of [savedChannels] (making the missing ones) and disconnects the others. */
    override fun updateChannels(savedChannels: List<LegacySupportDhChat>) {
        val saved = savedChannels.map { it.channelId }.toSet()
        // filter copies the matching keys into a list first, so removals happen over that copy
        // rather than during iteration of the live key view.
        repositories.keys.filter { it !in saved }.forEach { channelId ->
            repositories.remove(channelId)?.disconnect()
                ?.subscribe({}, { error -> report(error, "dropping chat channel $channelId failed") })
        }
        // This only creates missing repositories; connecting them happens in loadChannel.
        savedChannels.forEach { repositoryOf(it) }
    }

    /**
     * A payload counts as chat only with a non-blank channel id and a present message key; an
     * empty message still qualifies.
     */
    override fun isChatNotification(messageData: Map<String, String>): Boolean =
        !messageData[KEY_CHANNEL_ID].isNullOrBlank() && messageData[KEY_MESSAGE] != null

    /**
     * A missing channel id, sender name or message becomes an empty string, while the alert, push
     * id and country stay null.
     */
    override fun parsePushMessage(messageData: Map<String, String>): ChatPushData =
        ChatPushData(
            channelUrl = messageData[KEY_CHANNEL_ID].orEmpty(),
            senderName = messageData[KEY_SENDER_NAME].orEmpty(),
            pushAlert = messageData[KEY_PUSH_ALERT],
            message = messageData[KEY_MESSAGE].orEmpty(),
            pushId = messageData[KEY_PUSH_ID],
            country = messageData[KEY_COUNTRY],
        )

    /**
     * Posts a notification titled [pushTitle] with [pushBody]; tapping it opens the chat of [chat]
     * (the order's id and the push id travel with it).
     */
    override fun showNotification(
        context: Context,
        chat: LegacySupportDhChat,
        pushTitle: String,
        pushBody: String,
        requestCode: Int,
        pushId: String
    ) {
        // requestCode is sent as the order id extra. CLEAR_TOP closes activities above an existing
        // chat screen in the task instead of stacking another copy.
        val intent = Intent(context, LoadChatActivity::class.java)
            .putExtra(EXTRA_CHANNEL_URL, chat.channelId)
            .putExtra(EXTRA_FROM_NOTIFICATION, true)
            .putExtra(EXTRA_ORDER_ID, requestCode)
            .putExtra(EXTRA_PUSH_ID, pushId)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        ChatPushNotifier.getInstance().showNotification(context, intent, pushTitle, pushBody, CHAT_CHANNEL_GROUP)
    }

    override fun setErrorHandler(errorHandler: ((ChatEvent) -> Unit)?) {
        this.errorHandler = errorHandler
    }

    override fun setChatListener(listener: ((ChatEvent) -> Unit)?) {
        chatListener = listener
    }

    /**
     * The repository is built only when the id is absent. Country, environment, token type and
     * version are read at that moment and never refreshed for that channel.
     */
    private fun repositoryOf(chat: LegacySupportDhChat): ChatRepository =
        repositories.getOrPut(chat.channelId) {
            ChatRepository.from(
                UserInfo(chat.userId.toString(), chat.userToken),
                country(),
                environment(),
                tokenType(),
                versionName(),
            )
        }

    /** Registers the device's push token; a device without one registers nothing. */
    private fun registerPushToken(repository: ChatRepository): Completable =
        pushTokenRepository.getTokenOrEmpty().flatMapCompletable { token ->
            val value = token.token
            // A null or empty token completes without a call, so loadChannel still succeeds on a
            // device that has no token.
            if (value.isNullOrEmpty()) Completable.complete()
            else repository.registerDevicePushToken(value, context.packageName)
        }

    /**
     * Gives an empty string when no country is selected or the selected one has no two-letter
     * code.
     */
    private fun country(): String =
        appPreference.getCountryPreferences().getSelectedCountry()?.code2.orEmpty()

    /** Debuggable builds talk to the staging chat backend, release builds to production. */
    private fun environment(): Environment =
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) Environment.STAGING
        else Environment.PRODUCTION

    /** Push tokens come from Huawei's push kit on HMS devices, from Firebase otherwise. */
    private fun tokenType(): TokenType =
        if (xmsApiAvailability.type() == MapServiceInfo.ServiceType.HMS) TokenType.HMS else TokenType.FCM

    /**
     * A failed package lookup or a null versionName yields an empty string instead of an
     * exception.
     */
    private fun versionName(): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }
            .getOrNull().orEmpty()

    /**
     * Every event goes to both handlers, error handler first; a handler that is null is skipped.
     */
    private fun dispatch(event: ChatEvent) {
        errorHandler?.invoke(event)
        chatListener?.invoke(event)
    }

    private fun onMain(block: () -> Unit) {
        // Runs inline when already on the main thread, keeping order with the caller. Otherwise
        // the block is posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    private fun report(error: Throwable, message: String) {
        hsLogger.log(error) { message }
        errorReporter.reportError(error, message)
    }

    /**
     * Bridges an RxJava Single to a coroutine: success resumes with the value, and an error is
     * thrown at the suspension point.
     */
    private suspend fun <T : Any> Single<T>.await(): T = suspendCancellableCoroutine { continuation ->
        val subscription = subscribe(
            { value -> continuation.resume(value) },
            { error -> continuation.resumeWithException(error) },
        )
        // Cancelling the coroutine disposes the subscription, so no result is delivered into an
        // abandoned continuation.
        continuation.invokeOnCancellation { subscription.dispose() }
    }

    private companion object {
        /**
         * Keys of the push data map, read by isChatNotification and parsePushMessage.
         */
        const val KEY_CHANNEL_ID = "channel_id"
        const val KEY_SENDER_NAME = "sender_name"
        const val KEY_COUNTRY = "country"
        const val KEY_MESSAGE = "message"
        const val KEY_PUSH_ID = "push_id"
        const val KEY_PUSH_ALERT = "push_alert"
        /**
         * Extra names placed on the intent that opens the chat screen from a notification.
         */
        const val EXTRA_CHANNEL_URL = "CHANNEL_URL"
        const val EXTRA_FROM_NOTIFICATION = "FROM_NOTIFICATION"
        const val EXTRA_ORDER_ID = "KEY_ORDER_ID"
        const val EXTRA_PUSH_ID = "PUSH_ID"
        const val CHAT_CHANNEL_GROUP = "customer_chat_group"
    }
}
