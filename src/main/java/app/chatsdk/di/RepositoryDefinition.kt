package app.chatsdk.di

import app.logging.ChatLogger
import app.logging.ChatLoggerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RepositoryDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, ChatLogger> {
    /**
     * Bound as ChatLogger, so callers depend only on the interface, not ChatLoggerImpl.
     */
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): ChatLogger = ChatLoggerImpl()
}
