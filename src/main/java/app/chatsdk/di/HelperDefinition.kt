/*
 * Builds the single HelperService over the ContextHelper single, so it depends on
 * ContextHelperDefinition and, through it, on the Context that androidContext binds.
 */
package app.chatsdk.di

import app.context.ContextHelper
import app.helper.HelperService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HelperDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, HelperService> {
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): HelperService = HelperService(scoped.get(ContextHelper::class))
}
