/*
 * Creates the LocalStore with no dependencies and ignores arrayParams. appComponentModule binds it
 * with single, so every lookup returns this one instance.
 */
package app.chatsdk.di

import app.store.LocalStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingletonServiceDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, LocalStore> {
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): LocalStore = LocalStore()
}
