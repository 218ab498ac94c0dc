package app.chatsdk.di

import app.chat.gateway.ChatGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Delegates to the ChatGateway binding that the scope already resolves. */
internal object FactoryAccessDefinition : Function2<@ParameterName(name = "scoped") Scope, @ParameterName(name = "arrayParams") ParametersHolder, ChatGateway> {
    /**
     * Each call does a fresh scope lookup; this object keeps no instance of its own.
     */
    public override fun invoke(scoped: Scope, arrayParams: ParametersHolder): ChatGateway = scoped.get(ChatGateway::class)
}
