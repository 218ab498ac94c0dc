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
import chatchannel.channelCategory
import chatconfig.ChatConfiguration
import chatidentity.chatIdentifier
import configrelay.ConfigRelay
import featureflags.FeatureFlagProvider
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
     * Unset until refresh() runs; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var title: String
        private set
    var callAvailable: Boolean = false
        private set
    val unreadCount = MutableLiveData<Int>()
    /**
     * Built once at construction. A null contact or chatInfo yields the string "null", because
     * toString runs on the null id.
     */
    val callEventParams = EventMetadata(
        chatConfiguration.contact()?.id().toString(),
        chatConfiguration.channel().channelCategory().toString(),
        chatConfiguration.channel().toString(),
        chatConfiguration.chatInfo()?.id().toString()
    )

    /**
     * Each read builds a new LiveData, so observers should keep one instance rather than reading
     * repeatedly.
     */
    val callStatus: LiveData<CallState>
        get() = callStatusUseCase.getCallStatus().asLiveData(viewModelScope.coroutineContext)

    fun updateCallStatus(callStatus: CallState) {
        // Tracking is launched in viewModelScope and does not hold up the call update.
        trackCallButtonClick(callStatus)
        callUseCase.execute(callStatus)
    }

    override fun onCleared() {
        super.onCleared()
        configRelay.clear()
    }

    fun refresh() {
        title = chatConfiguration.header().title() ?: ""
        callAvailable = checkCallAvailable()
    }

    suspend fun syncFeatureFlags() {
        featureFlagProvider.sync(chatConfiguration.flagContext())
    }

    private fun readChatIdentifier(): String {
        return chatIdentifier(chatConfiguration)
    }

    /**
     * A call is available only with translations enabled, at least one supported translation and a
     * non-blank preferred language.
     */
    private fun checkCallAvailable(): Boolean {
        return when (val translations = chatConfiguration.translations()) {
            is Translations.Disabled -> false

            is Translations.Enabled ->
                translations.supportedTranslations.isNotEmpty() && !translations.preferredLanguage.isBlank()
        }
    }

    private fun trackCallButtonClick(callStatus: CallState) {
        viewModelScope.launch {
            // The simple name of the call feature's runtime class is recorded as the source, for
            // active calls only.
            val simpleName = featureFlagProvider.callFeature().javaClass.simpleName
            // Only Active and VoipActive produce a click event; the chat identifier goes in the
            // duration field.
            when (callStatus) {
                is CallState.Active -> callEventsTracker.trackCallClicked(
                    callEventParams,
                    CallMetadata(duration = readChatIdentifier(), source = simpleName)
                )

                is CallState.VoipActive -> callEventsTracker.trackVoipCallClicked(
                    callEventParams, CallMetadata(
                        callID = callStatus.username,
                        duration = readChatIdentifier()
                    )
                )
            }
        }
    }

    fun trackCallButtonShown(shown: Boolean) {
        viewModelScope.launch {
            callEventsTracker.trackCallButtonShown(
                callEventParams,
                CallMetadata(registrationStatus = shown)
            )
        }
    }
}
