package app.featureflags

import app.chat7.ChatConfiguration
import chat.configuration.ChatConfigurationSource

/**
 * The chat feature switches read from one chat configuration. The defaults (all off) apply when no
 * configuration is known yet.
 */
data class FeatureFlags(
    val isTrackingEnabled: Boolean = false,
    val hideAdminMessages: Boolean = false,
    val isFwfEnabled: Boolean = false,
) {
    companion object {
        fun from(configuration: ChatConfiguration): FeatureFlags = FeatureFlags(
            isTrackingEnabled = configuration.isTrackingEnabled,
            hideAdminMessages = configuration.hideAdminMessages,
            isFwfEnabled = configuration.isFWFEnabled,
        )

        /** The flags of the configuration the source holds now, or the defaults when it holds none. */
        fun create(configSource: ChatConfigurationSource): FeatureFlags =
            configSource.getChatConfiguration()?.let { from(it) } ?: FeatureFlags()
    }
}
