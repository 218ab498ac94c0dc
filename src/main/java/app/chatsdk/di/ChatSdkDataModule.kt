/*
 * Binds three chat-feature interfaces to concrete classes through provider objects, each a
 * Function2 from the Koin scope and parameters to an instance. AuthStateProvider is one shared
 * ChatAuthStateProvider, while ChatFeature and AttributeBinder are rebuilt as FenriZoCoordinator
 * and ChatViewContext on every resolution. The providers pull FeatureFlagProvider,
 * FenriZoCallbacks, ChatConfigurationSource, CallEventsTracker, CoroutineScope and AttributeUtils
 * from the same scope, so those must be defined in modules loaded with this one.
 */
package app.chatsdk.di

import app.eventtracking.CallEventsTracker
import app.featureflags.FeatureFlagProvider
import app.chat2.AttributeBinder
import chatapi.ChatFeature
import app.auth.AuthStateProvider
import app.auth.ChatAuthStateProvider
import chatcallbacks.FenriZoCallbacks
import navigation.OrderHistoryNavigator
import kotlinx.coroutines.CoroutineScope
import attributes.AttributeUtils
import fenrizo.FenriZoCoordinator
import fenrizo.ChatViewContext
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import chat.configuration.ChatConfigurationSource

/**
 * The lambda argument is the ParametersHolder given to get(); it is passed through but none of the
 * providers read it.
 */
public val ChatSdkDataModule: Module.() -> Unit = {
    single<AuthStateProvider> { ProvideChatStore(this, it) }
    factory<ChatFeature> { ProvideMessageRepository(this, it) }
    factory<AttributeBinder> { ProvideConversationRepository(this, it) }
}

private object ProvideChatStore : Function2<Scope, ParametersHolder, AuthStateProvider> {
    /**
     * The local names do not match their types: authStateProvider holds the FeatureFlagProvider
     * and featureFeatureFlagProvider the ChatConfigurationSource, and they go to the constructor
     * as configuration source, callbacks, then feature flags.
     */
    override public fun invoke(scope: Scope, parameters: ParametersHolder): ChatAuthStateProvider {
        val authStateProvider = scope.get<FeatureFlagProvider>(null, null)
        val chatManager = scope.get<FenriZoCallbacks>(null, null)
        val featureFeatureFlagProvider = scope.get<ChatConfigurationSource>(null, null)
        return ChatAuthStateProvider(featureFeatureFlagProvider, chatManager, authStateProvider)
    }
}

private object ProvideMessageRepository : Function2<Scope, ParametersHolder, ChatFeature> {
    /**
     * Every lookup except the navigator uses get(), which throws if the type is not registered, so
     * only the navigator may be missing.
     */
    override public fun invoke(scope: Scope, parameters: ParametersHolder): FenriZoCoordinator {
        val telemetryService = scope.get<CallEventsTracker>(null, null)
        val fenriZoEnabled = scope.get<ChatConfigurationSource>(null, null)
        val authStateProvider = scope.get<FeatureFlagProvider>(null, null)
        val coroutineScope = scope.get<CoroutineScope>(null, null)
        val chatManager = scope.get<FenriZoCallbacks>(null, null)
        // The navigator is optional and may not be registered.
        val orderTracker = scope.getOrNull<OrderHistoryNavigator>(null, null)
        // Arguments are positional, so their order must follow the constructor; orderTracker
        // arrives as null when no navigator is registered.
        return FenriZoCoordinator(
            telemetryService,
            fenriZoEnabled,
            authStateProvider,
            coroutineScope,
            chatManager,
            orderTracker,
        )
    }
}

private object ProvideConversationRepository : Function2<Scope, ParametersHolder, AttributeBinder> {
    /**
     * androidContext() requires Koin to have been started with an Android context, otherwise
     * resolving AttributeBinder fails.
     */
    override public fun invoke(scope: Scope, parameters: ParametersHolder): ChatViewContext {
        val context = scope.androidContext()
        val locationManager = scope.get<AttributeUtils>(null, null)
        return ChatViewContext(context, locationManager)
    }
}
