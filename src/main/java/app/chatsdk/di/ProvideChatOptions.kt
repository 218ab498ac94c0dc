/*
 * Builds a new default ChatConfiguration on each call, ignoring the scope and parameters, just as
 * the state module's ProvideChatConfig does.
 */
package app.chatsdk.di

import app.chat7.ChatConfiguration
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object ProvideChatOptions : Function2<Scope, ParametersHolder, ChatConfiguration> {
    override public fun invoke(factory: Scope, parameters: ParametersHolder): ChatConfiguration {
        return ChatConfiguration()
    }
}
