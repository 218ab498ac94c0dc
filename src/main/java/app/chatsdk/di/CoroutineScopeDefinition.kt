package app.chatsdk.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CoroutineScopeDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, CoroutineScope> {
    /**
     * Bound as single, so the chat shares one scope per Koin container; with a SupervisorJob a
     * failing child does not cancel its siblings.
     */
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
