/*
 * Keeps the state of a chat screen and publishes it through LiveData. A chat load passes entities
 * through mapping and messageUploader.upload, re-keys the result by position in pendingMessages,
 * posts the list, ends loading and then sends any queued location. Photo upload statuses later
 * write into the same index-keyed map, so both paths share one message list. A network listener
 * shows or hides a banner and the loading flag and tracks a reopened chat once per lost
 * connection. Each tracking coroutine returns silently while eventMetadata is null.
 */
package app.chat6

import app.analytics11.ErrorMessageMetadata
import app.analytics11.ImageMetadata
import app.analytics11.ImageSource
import app.analytics11.EventMetadata
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat5.ChatEntity
import app.chat5.LocationData
import app.eventtracking.ChatEventsTracker
import app.eventtracking.ImageEventsTracker
import app.eventtracking.MessageEventsTracker
import app.chat5.MessageStatus
import app.chatsdk.di.KoinComponentHost
import app.featureflags.FeatureFlagProvider
import app.featureflags.FeatureFlags
import listeners.ImageShareListener
import app.upload.MessageUploader
import photoupload.UploadPhotoStatus
import timing.DurationConverter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.get
import session.ImageSession

class ChatViewModel : ViewModel(), KoinComponentHost {

    var imageEventsTracker: ImageEventsTracker = get()
    var chatEventsTracker: ChatEventsTracker = get()
    var messageEventsTracker: MessageEventsTracker = get()
    internal var featureFlagProvider: FeatureFlagProvider = get()

    /**
     * While null, every tracking coroutine here returns without tracking anything.
     */
    var eventMetadata: EventMetadata? = null

    /** The chat shown; its messages are loaded and sent under this id. */
    var chatId: String = ""

    /** Texts that are tracked with their wording when they are read. */
    val blockedWords = MutableLiveData<List<String>>()
    /**
     * Upload tracking also needs this; when null, the success handler skips the duration and no
     * upload event is sent.
     */
    private var imageMetadata: ImageMetadata? = null

    /**
     * Set true by an Uploading status, recomputed by onMessagesChanged, and reset to false after a
     * load that produced messages.
     */
    private var chatHasMessages: Boolean = false

    /**
     * A location queued until the chat has loaded; loadChatCoroutine sends it once and then drops
     * it.
     */
    private var locationData: LocationData? = null

    internal var messageUploader: MessageUploader = get()

    /**
     * Keyed by position index. mutableMapOf keeps insertion order, so overwriting an existing
     * index keeps that message's place in the posted list.
     */
    private val pendingMessages: MutableMap<Int, ChatMessage> = mutableMapOf()
    private var dispatcherProvider: DispatcherProvider = DispatcherProvider()

    private var imageFileProvider: ImageSession = get()

    private var connectionManager: ConnectionManager = ConnectionManager()

    private val bannerVisibility = MutableLiveData<Int>()
    private val messagesState = MutableLiveData<List<ChatMessage>>()
    private val sendingState = MutableLiveData<Boolean>()
    private val errorState = MutableLiveData<String?>()
    private val loadingState = MutableLiveData<Boolean>()

    /**
     * Set at once on disconnect and cleared on reconnect, so the reopened-chat event is tracked
     * once per loss.
     */
    private var connectionLost: Boolean = false


    /**
     * When result is true, flags are prefetched before being read; a null result from the provider
     * falls back to default FeatureFlags().
     */
    private suspend fun initCoroutine(result: Boolean) {
        if (result) {
            featureFlagProvider.prefetch()
        }
        val featureFlags = featureFlagProvider.getFeatureFlags() ?: FeatureFlags()
        applyFeatureFlags(featureFlags)
    }

    private fun applyFeatureFlags(flags: FeatureFlags) {
    }

    /**
     * Loads a chat: handles only the first entity individually, maps all entities, uploads them
     * under the current chat id and republishes the message list.
     */
    private suspend fun loadChatCoroutine(list: List<ChatEntity>) {
        val firstEntity = list.firstOrNull()
        if (firstEntity != null) {
            onEntityReceived(firstEntity)
        }
        val featureEnabled = isFeatureEnabled(featureFlagProvider)
        val mapped = prepareMessages(mergeMessages(list, featureEnabled))
        // Cleared before refilling so indices from an earlier load cannot survive: if 5 messages
        // were held and upload returns 3, only keys 0 to 2 remain.
        pendingMessages.clear()
        val uploaded = messageUploader.upload(currentChatId(), mapped)
        var index = 0
        for (message in uploaded) {
            pendingMessages[index] = message
            index++
        }
        // postValue is used because this coroutine may run off the main thread.
        messagesState.postValue(pendingMessages.values.toList())
        clearMessages()
        // The flag is only reset when this load actually produced messages.
        if (mapped.isNotEmpty() && chatHasMessages) {
            chatHasMessages = false
        }
        loadingState.postValue(false)
        onChatLoaded()
        val pendingLocation = locationData
        if (pendingLocation != null) {
            // Cleared before sending so a later load does not send the same location again.
            locationData = null
            sendLocation(pendingLocation)
        }
    }

    /**
     * Yields null rather than false when the provider has no flags.
     */
    private suspend fun isFeatureEnabled(provider: FeatureFlagProvider): Boolean? =
        provider.getFeatureFlags()?.hideAdminMessages

    private fun onEntityReceived(entity: ChatEntity) {
    }

    private fun mergeMessages(
        list: List<ChatEntity>,
        featureEnabled: Boolean?
    ): List<ChatMessage> {
        return emptyList()
    }

    private fun prepareMessages(messages: List<ChatMessage>): List<ChatMessage> {
        return messages
    }

    fun currentChatId(): String {
        return chatId
    }

    internal val messages: MutableMap<Int, ChatMessage>
        get() = pendingMessages

    internal val messagesLiveData: MutableLiveData<List<ChatMessage>>
        get() = messagesState

    /**
     * LiveData.setValue, so this must be called on the main thread; the same holds for
     * notifyMessageError.
     */
    internal fun setSending(sending: Boolean) {
        sendingState.value = sending
    }

    internal fun notifyMessageError() {
        errorState.value = MESSAGE_ERROR
    }

    internal fun onMessagesChanged() {
        // Derived from the map, so it must run after pendingMessages changes.
        chatHasMessages = pendingMessages.isNotEmpty()
    }

    internal suspend fun sendCameraPhotoInternal() {
        onImageSelected(imageFileProvider.cameraPath(), ImageSource.CAMERA)
    }

    internal suspend fun sendGalleryPhotoInternal() {
        onImageSelected(imageFileProvider.lastGalleryPath(), ImageSource.GALLERY)
    }

    private fun clearMessages() {

    }

    private fun onChatLoaded() {
    }

    fun sendLocation(pendingLocation: LocationData) {

    }

    /**
     * sendMsg picks both the path and the source: a code other than the two constants gives a null
     * path, and any code but IMAGE_FROM_CAMERA is treated as GALLERY, so 0 gives (null, GALLERY).
     */
    private suspend fun imageShareConfirmationCoroutine(
        sendMsg: Int,
        path: Uri,
        listener: ImageShareListener
    ) {
        val imagePath: String? = when (sendMsg) {
            IMAGE_FROM_CAMERA -> imageFileProvider.cameraPath()
            IMAGE_FROM_GALLERY -> imageFileProvider.galleryPath(path)
            else -> null
        }

        // The listener runs on the IO dispatcher; onImageSelected then continues in the caller's
        // context.
        withContext(dispatcherProvider.io()) {
            listener.onImageShared(imagePath)
        }
        val source = if (sendMsg == IMAGE_FROM_CAMERA) ImageSource.CAMERA else ImageSource.GALLERY
        onImageSelected(imagePath, source)
    }

    private suspend fun onCancelSendCoroutine() {
        // Nothing is tracked until the event metadata is known, nor without image metadata.
        val status = eventMetadata ?: return
        imageEventsTracker.trackImageUploadCanceledEvent(status, imageMetadata ?: return)
    }

    /**
     * Errors are tracked only once eventMetadata is known.
     */
    private suspend fun messageFailureCoroutine(errorMetadata: ErrorMessageMetadata) {
        val status = eventMetadata ?: return
        val metadata = status
        messageEventsTracker.trackErrorEvent(metadata, errorMetadata)
    }

    /**
     * Needs both eventMetadata and imageMetadata; a missing one skips tracking.
     */
    private suspend fun uploadSuccessCoroutine() {
        val status = eventMetadata ?: return
        val metadata = status
        imageEventsTracker.trackImageUploadedEvent(metadata, imageMetadata ?: return)
    }

    private fun onImageSelected(path: String?, source: ImageSource) {

    }

    private fun onUploadFailed(url: String, message: ChatMessage, t: Throwable) {

    }

    private fun onUploadSucceeded(url: String, message: ChatMessage, error: Throwable? = null) {

    }


    /**
     * Stateless no-op callbacks; each object is a single shared instance.
     */
    private object DoNothingAction : () -> Unit {
        override fun invoke() = Unit
    }

    private object DoNothingTask : () -> Unit {
        override fun invoke() = Unit
    }

    private object DoNothingRunnable : () -> Unit {
        override fun invoke() = Unit
    }

    private object IgnoreErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) = Unit
    }

    /**
     * Receives connectivity changes and moves UI work onto the given handler's thread.
     */
    private inner class NetworkConnectionListener(
        private val handler: Handler,
        private val viewModel: ChatViewModel
    ) : (Boolean) -> Unit {
        override fun invoke(isConnected: Boolean) {
            if (isConnected) {
                handler.post { handleConnectionRestored(viewModel) }
            } else {
                // Set synchronously, not posted, so a restore that is posted later already sees
                // the loss.
                viewModel.setConnectionLost(true)
                handler.post { handleBackgroundState(viewModel) }
            }
        }

        private fun handleConnectionRestored(viewModel: ChatViewModel) {
            if (viewModel.connectionLost) {
                viewModel.setConnectionLost(false)
                viewModel.viewModelScope.launch {
                    val status = viewModel.eventMetadata ?: return@launch
                    viewModel.chatEventsTracker.trackChatUiOpenedEvent(status)
                }
            }

            viewModel.bannerVisibility.postValue(View.GONE)
            val connection = viewModel.connectionManager
            // With auto detection on, the session is refreshed if active or not yet ready; with it
            // off, the background session is cleared and loading ends. On but ready and inactive
            // does nothing beyond hiding the banner.
            if (connection.autoBackgroundDetection && (connection.sessionActive() || !connection.sessionReady())) {
                viewModel.refreshSession()
            } else if (!connection.autoBackgroundDetection) {
                viewModel.clearBackgroundSession()
                viewModel.loadingState.postValue(false)
            }
            // Re-enabled after every restore, so the clearing branch runs at most once per time it
            // is switched off.
            connection.autoBackgroundDetection = true
        }

        private fun handleBackgroundState(viewModel: ChatViewModel) {
            // On loss, the screen shows loading and the offline banner until a restore hides the
            // banner.
            viewModel.loadingState.postValue(true)
            viewModel.bannerVisibility.postValue(View.VISIBLE)
        }
    }

    private fun refreshSession() {

    }

    private fun clearBackgroundSession() {

    }

    private fun setConnectionLost(value : Boolean){
        connectionLost = value
    }

    /**
     * Handles one photo upload: start is a System.nanoTime reading, index is the message's slot in
     * pendingMessages, and fromCamera selects which local path a failure falls back to.
     */
    private inner class UploadStatusHandler(
        private val start: Long,
        private val viewModel: ChatViewModel,
        private val message: ChatMessage,
        private val index: Int,
        private val fromCamera: Boolean
    ) : (UploadPhotoStatus) -> Unit {
        override fun invoke(status: UploadPhotoStatus) = handleUploadStatus(status)

        private fun handleUploadStatus(status: UploadPhotoStatus) {
            when (status) {
                is UploadPhotoStatus.Success -> {
                    // Elapsed time is measured from start in nanoseconds before conversion.
                    val duration = DurationConverter.convert(System.nanoTime() - start)
                    viewModel.imageMetadata?.imageUploadDuration = duration.toString()
                    viewModel.viewModelScope.launch {
                        viewModel.uploadSuccessCoroutine()
                    }
                    viewModel.onUploadSucceeded(status.url, message)
                }
                is UploadPhotoStatus.Uploading -> {
                    viewModel.chatHasMessages = true
                    // Inserts or replaces the message at its index; setValue requires the main
                    // thread.
                    viewModel.pendingMessages[index] = message
                    viewModel.messagesState.value = viewModel.pendingMessages.values.toList()
                }
                is UploadPhotoStatus.Failure -> {
                    // The failed message carries the local file path, either the camera path or
                    // the last gallery path, as its attachment.
                    val path = if (fromCamera) viewModel.imageFileProvider.cameraPath() else viewModel.imageFileProvider.lastGalleryPath()
                    val failedMessage = message.copy(
                        imageMessage = AttachmentState.UploadFailed(url = path)
                    )
                    viewModel.onUploadFailed(status.url, failedMessage, status.error)
                    // The throwable's message may be null, which errorState accepts.
                    viewModel.errorState.value = status.error.message
                }
            }
        }
    }

    companion object {
        /**
         * Codes that imageShareConfirmationCoroutine uses to tell a camera photo from a gallery
         * one.
         */
        private const val IMAGE_FROM_CAMERA = 55660
        private const val IMAGE_FROM_GALLERY = 55661
        private const val MESSAGE_ERROR = "message_error"
    }
}
