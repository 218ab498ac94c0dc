package app.chatsdk.di

import app.logging.Logger
import app.logging.ChatLoggerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, Logger> {
    /**
     * Bound as Logger, so callers depend only on the interface, not ChatLoggerImpl.
     */
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): Logger = ChatLoggerImpl()
}
