/*
 * Drives a chat screen's call button: exposes call status as LiveData, hands the chosen call state
 * to CallUseCase and logs click and visibility analytics. refresh must run before title is read.
 * Analytics calls run in viewModelScope, and clearing the ViewModel also clears ConfigRelay.
 */
package chatroot

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics11.CallMetadata
import app.analytics11.EventMetadata
import app.call.CallState
import app.chat5.Translations
import app.eventtracking.CallEventsTracker
import call.status.CallStatusUseCase
import call.status.CallUseCase
import app.chat7.ChatConfiguration
import app.featureflags.FeatureFlagProvider
import configrelay.ConfigRelay
import kotlinx.coroutines.launch

class ChatCallViewModel(
    private val configRelay: ConfigRelay,
    private val callStatusUseCase: CallStatusUseCase,
    private val callUseCase: CallUseCase,
    val chatConfiguration: ChatConfiguration,
    private val featureFlagProvider: FeatureFlagProvider,
    private val callEventsTracker: CallEventsTracker
) : ViewModel() {
    /**
     * Stays uninitialized until refresh runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var title: String
        private set
    var callAvailable: Boolean = false
        private set
    val unreadCount = MutableLiveData<Int>()
    /**
     * Built once at construction. A missing delivery, channel or user yields the string "null",
     * because toString runs on the null id.
     */
    val callEventParams = EventMetadata(
        chatConfiguration.deliveryInfo?.globalEntityId.toString(),
        chatConfiguration.deliveryInfo?.orderId.toString(),
        chatConfiguration.channelId.toString(),
        chatConfiguration.userInfo?.userId.toString()
    )

    /**
     * Each read wraps the use case's flow in a new LiveData that collects in viewModelScope's
     * context, so observers should keep one instance.
     */
    val callStatus: LiveData<CallState>
        get() = callStatusUseCase.callStatus.asLiveData(viewModelScope.coroutineContext)

    /**
     * Tracking runs in a launched coroutine, so execute does not wait for it.
     */
    fun updateCallStatus(callStatus: CallState) {
        trackCallButtonClick(callStatus)
        callUseCase.execute(callStatus)
    }

    override fun onCleared() {
        super.onCleared()
        configRelay.clear()
    }

    /**
     * A null configured title becomes an empty string.
     */
    fun refresh() {
        title = chatConfiguration.title ?: ""
        callAvailable = checkCallAvailable()
    }

    suspend fun syncFeatureFlags() = featureFlagProvider.getFeatureFlags()

    /**
     * A null channel id becomes an empty string here, whereas callEventParams records it as
     * "null".
     */
    private fun readChatIdentifier(): String {
        return chatConfiguration.channelId.orEmpty()
    }

    /**
     * Enabled needs at least one supported translation and a non-blank preferred language; for
     * example, ["de"] with preferredLanguage " " gives false.
     */
    private fun checkCallAvailable(): Boolean {
        return when (val translations = chatConfiguration.translations) {
            is Translations.Disabled -> false

            is Translations.Enabled ->
                translations.supportedTranslations.isNotEmpty() && !translations.preferredLanguage.isBlank()
        }
    }

    /**
     * Active records a traditional call click and VoipActive records an in-app click with the VoIP
     * username as call id; any other state records nothing. Both events carry the channel id.
     */
    private fun trackCallButtonClick(callStatus: CallState) {
        viewModelScope.launch {
            // The simple name of the phone call type's runtime class is recorded as the source, for
            // active calls only.
            val simpleName = featureFlagProvider.getPhoneCallType().javaClass.simpleName
            when (callStatus) {
                is CallState.Active -> callEventsTracker.trackTraditionalCallButtonClicked(
                    callEventParams,
                    CallMetadata(duration = readChatIdentifier(), source = simpleName)
                )

                is CallState.VoipActive -> callEventsTracker.trackInAppCallButtonClicked(
                    callEventParams, CallMetadata(
                        callID = callStatus.username,
                        duration = readChatIdentifier()
                    )
                )

                else -> Unit
            }
        }
    }

    /**
     * The shown flag is sent as the registration status of the in-app call button event.
     */
    fun trackCallButtonShown(shown: Boolean) {
        viewModelScope.launch {
            callEventsTracker.trackInAppCallButtonShown(
                callEventParams,
                CallMetadata(registrationStatus = shown)
            )
        }
    }
}
