/*
 * Serves appComponentModule's factory binding, so each lookup, including the one in
 * FactoryImplDefinition, gets a fresh RepositoryChatGateway.
 */
package app.chatsdk.di

import app.chat.gateway.ChatGateway
import app.chat.gateway.RepositoryChatGateway
import com.taltedex.chatsdk.domain.ChatRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the ChatGateway over the ChatRepository that the scope resolves. */
internal object FactoryAccessDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, ChatGateway> {
    /**
     * Callers see only the ChatGateway interface, and the lookup fails when no ChatRepository
     * binding exists.
     */
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): ChatGateway =
        RepositoryChatGateway(scoped.get(ChatRepository::class))
}
