/*
 * Runs the host side of a message bridge with a web page. Raw strings from the page enter through
 * onMessageReceived and are decoded by the codec. Each message type then either updates uiState or
 * triggers a reply. Every reply is serialized and emitted as a PostMessage event, which the screen
 * must deliver to the page. Close, finish and deep-link requests also surface as events. The
 * handshake runs in order: InitStarted gets a host-ready reply, then InitIsDone sets
 * isBridgeInitialized, and back presses take different paths depending on that flag.
 */
package com.velrerex.helpcenter.globalhelpcenterwebview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.bridge2.BridgeMessageCodec
import app.util3.EventLiveData
import com.velrerex.helpcenter.bridge.AckMessage
import com.velrerex.helpcenter.bridge.BridgeMessage
import com.velrerex.helpcenter.bridge.BridgeMessageType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class HelpCenterViewModel(
    private val bridge: BridgeMessageCodec,
) : ViewModel() {
    private val _uiState = MutableStateFlow(HelpCenterUiState())
    val uiState: StateFlow<HelpCenterUiState> = _uiState

    /**
     * Assigning value uses LiveData's setValue, which must run on the main thread, so the message
     * handlers are expected to be called there; onBackPressed uses postValue instead.
     */
    private val _events = EventLiveData<HelpCenterEvent>()
    val events: LiveData<HelpCenterEvent> get() = _events

    /**
     * These are the types the page may use: every wire name, CREATE_NEW_ADDRESS included.
     */
    private fun buildAllowList(): List<String> =
        (BridgeMessageType.getAllWireNames() + BridgeMessageType.CREATE_NEW_ADDRESS.wireName).distinct()

    private fun onBridgeInitialized() {
        // Success also clears an error left by an earlier InitFailed message.
        _uiState.update { it.copy(isBridgeInitialized = true, error = null) }
    }

    private fun markBridgeFailed() {
        _uiState.update {
            // Resetting the flag means a later back press finishes the screen directly instead of
            // asking the page.
            it.copy(isBridgeInitialized = false, error = HelpCenterUiState.UiError.Generic)
        }
    }

    private fun handleCloseRequest(message: BridgeMessage) {
        // The ack is emitted as a PostMessage before Dismissed, so an active observer gets the
        // reply before the close signal.
        sendBridgeMessage(message.toAck())
        _events.value = HelpCenterEvent.Dismissed
    }

    private fun handleFinishRequest(message: BridgeMessage) {
        sendBridgeMessage(message.toAck())
        _events.value = HelpCenterEvent.Finished
    }

    /**
     * The id is the wire name, an underscore and the current epoch milliseconds; the payload tells
     * the page which message types it may send and that it runs full screen.
     */
    private fun sendHostReady() {
        sendBridgeMessage(
            AckMessage.HostIsReadyMessage(
                id = "${BridgeMessageType.HOST_IS_READY.wireName}_${System.currentTimeMillis()}",
                hostIsReadyPayload =
                    AckMessage.HostIsReadyMessage.Payload(
                        supportedMessageTypes = buildAllowList(),
                        isFullScreen = true,
                    ),
            ),
        )
    }

    /**
     * The page answers with HandleBackNavigation, which is acked, or WontHandleBackNavigation,
     * which finishes the screen.
     */
    private fun sendBackNavigationRequest() {
        sendBridgeMessage(
            AckMessage.HostAsksForBackNavigation(
                id = "${BridgeMessageType.HOST_ASKS_FOR_BACK_NAVIGATION.wireName}_${System.currentTimeMillis()}",
            ),
        )
    }

    /**
     * Every outgoing message goes through here, so the page only ever receives codec output.
     */
    private fun sendBridgeMessage(message: AckMessage) {
        val jsonString = bridge.serialize(message)
        _events.value = HelpCenterEvent.PostMessage(jsonString)
    }

    fun onBackPressed() {
        // Before InitIsDone, no page handler would answer a back request, so the screen is
        // finished straight away.
        if (_uiState.value.isBridgeInitialized) {
            sendBackNavigationRequest()
        } else {
            _events.postValue(HelpCenterEvent.Finished)
        }
    }

    fun updateUrl(url: String) {
        _uiState.update { it.copy(url = url) }
    }

    /**
     * Only the handshake flag is reset; url and error keep their values.
     */
    fun clearState() {
        _uiState.update { it.copy(isBridgeInitialized = false) }
    }

    fun onMessageReceived(serializedMessage: String) {
        // Input the codec cannot decode comes back as null and is dropped without a reply.
        val message = bridge.deserialize(serializedMessage) ?: return
        when (message) {
            // Nothing to answer until the page reports that it has started.
            is BridgeMessage.InitWillStartMessage -> Unit
            is BridgeMessage.InitStartedMessage -> sendHostReady()
            is BridgeMessage.InitIsDoneMessage -> onBridgeInitialized()
            is BridgeMessage.InitFailedMessage -> markBridgeFailed()
            is BridgeMessage.DeepLinkClickedMessage -> handleOpenDeepLink(message)
            is BridgeMessage.ShutdownMessage -> handleCloseRequest(message)
            is BridgeMessage.HandleBackNavigationMessage -> forwardMessage(message)
            is BridgeMessage.WontHandleBackNavigationMessage -> handleFinishRequest(message)
        }
    }

    private fun handleOpenDeepLink(message: BridgeMessage.DeepLinkClickedMessage) {
        _events.value = HelpCenterEvent.OpenDeepLink(message.deepLinkPayload.link)
    }

    /**
     * Echoes the message back to the page as its own ack.
     */
    private fun forwardMessage(message: BridgeMessage) {
        sendBridgeMessage(message.toAck())
    }
}
