/*
 * Builds the FeatureFlagProvider from the ChatConfigurationSource that the scope resolves.
 * appComponentModule registers it with single, so each container keeps one provider.
 */
package app.chatsdk.di

import app.featureflags.FeatureFlagProvider
import chat.configuration.ChatConfigurationSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being a Function2, this object can be passed straight to the module's single block.
 */
internal object CacheServiceDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, FeatureFlagProvider> {
    /**
     * The lookup throws when no ChatConfigurationSource is bound.
     */
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): FeatureFlagProvider = FeatureFlagProvider(
		configSource = scoped.get(ChatConfigurationSource::class)
	)
}
