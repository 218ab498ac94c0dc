package app.chatsdk.di

import app.auth.AuthSession
import ia.FenriZoCallbacks
import ia.ChatOptions
import ja.ChatNetworkClient
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import chat.configuration.ChatConfigurationRepository
import chat.configuration.ChatConfigurationSource

/**
 * All four are singletons. FenriZoCallbacks and ChatConfigurationSource are the same instances
 * that the data module's providers receive.
 */
public val ChatSdkStateModule: Module.() -> Unit = {
    single<ChatOptions> { ProvideChatConfig(this, it) }
    single<FenriZoCallbacks> { ProvideChatSettings(this, it) }
    single<AuthSession> { ProvideChatStateHolder(this, it) }
    single<ChatConfigurationSource> { ProvideChatSession(this, it) }
}

private object ProvideChatSession : Function2<Scope, ParametersHolder, ChatConfigurationSource> {
    /**
     * ChatNetworkClient must be resolvable when this singleton is first requested, otherwise the
     * lookup fails.
     */
    override public fun invoke(scope: Scope, parameters: ParametersHolder): ChatConfigurationRepository {
        val chatConfig = scope.get<ChatOptions>(null, null)
        val authHeaderProvider = scope.get<ChatNetworkClient>(null, null)
        return ChatConfigurationRepository(chatConfig, authHeaderProvider)
    }
}

/**
 * Takes no dependencies and ignores parameters, so it can be resolved first.
 */
private object ProvideChatConfig : Function2<Scope, ParametersHolder, ChatOptions> {
    override public fun invoke(single: Scope, parameters: ParametersHolder): ChatOptions {
        return ChatOptions()
    }
}

private object ProvideChatSettings : Function2<Scope, ParametersHolder, FenriZoCallbacks> {
    override public fun invoke(scope: Scope, parameters: ParametersHolder): FenriZoCallbacks {
        return FenriZoCallbacks()
    }
}

private object ProvideChatStateHolder : Function2<Scope, ParametersHolder, AuthSession> {
    override public fun invoke(scope: Scope, parameters: ParametersHolder): AuthSession {
        return AuthSession()
    }
}
