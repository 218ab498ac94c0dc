package app.auth

import app.featureflags.FeatureFlagProvider
import chat.configuration.ChatConfigurationSource
import chatcallbacks.FenriZoCallbacks

/**
 * AuthStateProvider built from the chat configuration, the FenriZo callbacks and the chat feature
 * flags, in that constructor order.
 */
class ChatAuthStateProvider(
    private val configSource: ChatConfigurationSource,
    private val callbacks: FenriZoCallbacks,
    private val featureFlagProvider: FeatureFlagProvider,
) : AuthStateProvider
