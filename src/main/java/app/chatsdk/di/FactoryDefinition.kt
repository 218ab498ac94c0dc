/*
 * Creates FeatureFlags through FeatureFlags.create from the ChatConfigurationSource. As a factory
 * binding, each lookup calls create again rather than sharing one result.
 */
package app.chatsdk.di

import app.featureflags.FeatureFlags
import chat.configuration.ChatConfigurationSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FactoryDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, FeatureFlags> {
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): FeatureFlags = FeatureFlags.create(scoped.get(ChatConfigurationSource::class))
}
