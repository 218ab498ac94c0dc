package app.chatsdk.di

import app.chat3.ChatEventListener
import app.chat.router.ChatRouter
import app.flags.FeatureFlagProvider
import events.TransactionEntryPointConfig
import chat.configuration.ChatConfigurationSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheServiceDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, FeatureFlagProvider> {
    /**
     * getOrNull leaves eventListener null when no ChatEventListener is bound; the other three
     * lookups throw instead. initialOnline always starts false.
     */
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): FeatureFlagProvider = FeatureFlagProvider(
		configSource = scoped.get(ChatConfigurationSource::class),
		txConfig = scoped.get(TransactionEntryPointConfig::class),
		router = scoped.get(ChatRouter::class),
		initialOnline = false,
		eventListener = scoped.getOrNull(ChatEventListener::class)
	)
}
