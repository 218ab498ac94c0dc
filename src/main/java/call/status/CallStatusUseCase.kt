/*
 * Turns the phone-call type from feature flags into a stream of call states. Normal calls emit one
 * state read from the chat configuration, and unknown types emit Ended. Masked and Toku calls
 * follow the config relay: each update is searched for a name/key entry, and the value found is
 * mapped to a state. Errors while observing or mapping emit Idle, and the upstream work runs on
 * the IO dispatcher.
 */
package call.status

import app.featureflags.FeatureFlagProvider
import com.taltedex.contract.model.PhoneCallType
import app.chat6.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import app.chat5.ChatConfig
import app.call.CallState
import chat.configuration.ChatConfigurationSource
import configrelay.ConfigRelay

class CallStatusUseCase(
    private val configRelay: ConfigRelay,
    private val dispatcher: DispatcherProvider,
    private val featureFlagProvider: FeatureFlagProvider,
    private val chatConfigProvider: ChatConfigurationSource
) {

    /**
     * The flow is cold, so the feature flag is read again each time a collector starts.
     */
    val callStatus: Flow<CallState> = flow {
        when (val phoneCallingType = featureFlagProvider.getPhoneCallType()) {
            is PhoneCallType.Normal -> emit(resolveStatus())
            is PhoneCallType.Masked -> emitAll(maskedStatusFlow())
            is PhoneCallType.Toku -> emitAll(getTokuStatus(phoneCallingType))
            is PhoneCallType.Unknown -> emit(CallState.Ended)
        }
    }

    private fun maskedStatusFlow(): Flow<CallState> = collectConfigStatus(callConfig) {
        if (it.isNullOrEmpty()) CallState.Idle else CallState.Active(it)
    }

    /**
     * A missing configuration, or a missing or blank phone number, all give Idle.
     */
    private fun resolveStatus(): CallState = chatConfigProvider.getChatConfiguration()
        ?.phoneNumber
        ?.takeIf { it.isNotBlank() }
        ?.let(CallState::Active)
        ?: CallState.Idle

    /**
     * onStart emits Idle before the relay delivers anything, so collectors get a state at once.
     */
    private fun getTokuStatus(
        phoneCallType: PhoneCallType.Toku
    ): Flow<CallState> = collectConfigStatus(
        tokuConfig
    ) {
        // Both the flag's username and the config value must be present, and the null check here
        // is what lets it!! pass.
        if (phoneCallType.username.isNotBlank() && it.isNullOrEmpty().not())
            CallState.VoipActive(
                phone = it!!,
                username = phoneCallType.username
            )
        else
            CallState.Idle
    }
        .onStart { emit(CallState.Idle) }


    private fun collectConfigStatus(
        config: Pair<String, String>,
        mapper: suspend (String?) -> CallState
    ): Flow<CallState> {
        return configRelay.observe()
            .map { chatConfig ->
                val value = findConfigValue(
                    configs = chatConfig.configs,
                    name = config.first,
                    key = config.second
                )
                mapper(value)
            }
            .catch { emit(CallState.Idle) }
            .flowOn(dispatcher.io())
    }

    private fun findConfigValue(
        configs: List<ChatConfig.Config2>,
        name: String,
        key: String
    ): String? {
        // Takes the first entry with a matching name and a non-blank value, so a same-named entry
        // with a blank value is skipped in favour of a later one.
        return configs.firstOrNull { config ->
            config.name == name && !config.data[key].isNullOrBlank()
        }?.data?.get(key)
    }

    companion object {
        /**
         * Each pair holds a config name first and a data key second.
         */
        private val callConfig = Pair("call", "phone")
        private val tokuConfig = Pair("toku", "username")
    }
}
