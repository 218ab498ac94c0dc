/*
 * Wraps the Android Context bound in the scope in a ContextHelper. appComponentModule keeps it as
 * a single, and HelperDefinition resolves it in turn.
 */
package app.chatsdk.di

import android.content.Context
import app.context.ContextHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextHelperDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, ContextHelper> {
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): ContextHelper = ContextHelper(scoped.get(Context::class))
}
