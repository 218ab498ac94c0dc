package app.featureflags

import chat.configuration.ChatConfigurationSource
import com.taltedex.contract.model.PhoneCallType

/**
 * Reads the chat feature flags from the current chat configuration on every call, so a configuration
 * stored or replaced later applies to the next read. Null while no configuration is known.
 */
class FeatureFlagProvider(private val configSource: ChatConfigurationSource) {

    suspend fun getFeatureFlags(): FeatureFlags? =
        configSource.getChatConfiguration()?.let { FeatureFlags.from(it) }

    /** Reads the configuration once ahead of use, so a stored one is loaded before the screen asks. */
    suspend fun prefetch() {
        configSource.getChatConfiguration()
    }

    suspend fun getHideAdminMessagesEnabled(): Boolean = getFeatureFlags()?.hideAdminMessages ?: false

    /** The configured phone call type, or PhoneCallType.DEFAULT without a configuration. */
    suspend fun getPhoneCallType(): PhoneCallType =
        configSource.getChatConfiguration()?.phoneCallingType ?: PhoneCallType.DEFAULT
}
