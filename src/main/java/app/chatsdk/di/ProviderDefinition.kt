/*
 * Creates a NetworkMonitor from the bound Android Context. As a factory binding, each lookup calls
 * NetworkMonitor.create again, and the container keeps no instance.
 */
package app.chatsdk.di

import android.content.Context
import network.NetworkMonitor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProviderDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, NetworkMonitor> {
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): NetworkMonitor = NetworkMonitor.create(scoped.get(Context::class))
}
