/*
 * Registers the chat configuration and session state. ChatConfiguration, FenriZoCallbacks and
 * AuthSession come from no-argument constructors, and ChatConfigurationSource is a
 * ChatConfigurationRepository that combines the configuration with a helper wrapping private
 * SharedPreferences. Because every definition is a single, the first resolution of the repository
 * creates and caches its two dependencies, and later lookups reuse them.
 */
package app.chatsdk.di

import android.content.Context
import app.auth.AuthSession
import app.chat7.ChatConfiguration
import chatcallbacks.FenriZoCallbacks
import chatstore.ChatConfigurationDataStoreHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import chat.configuration.ChatConfigurationRepository
import chat.configuration.ChatConfigurationSource

/**
 * All five are singletons. FenriZoCallbacks and ChatConfigurationSource are the same instances
 * that the data module's providers receive.
 */
public val ChatSdkStateModule: Module.() -> Unit = {
    single<ChatConfiguration> { ProvideChatConfig(this, it) }
    single<FenriZoCallbacks> { ProvideChatSettings(this, it) }
    single<AuthSession> { ProvideChatStateHolder(this, it) }
    single<ChatConfigurationSource> { ProvideChatSession(this, it) }
    single {
        // The preferences are opened once, as this is a single; renaming "chat_configuration"
        // would leave values saved under the old file unread.
        ChatConfigurationDataStoreHelper(
            androidContext().getSharedPreferences("chat_configuration", Context.MODE_PRIVATE)
        )
    }
}

private object ProvideChatSession : Function2<Scope, ParametersHolder, ChatConfigurationSource> {
    /**
     * Reads the ChatConfiguration and ChatConfigurationDataStoreHelper singles of this module; the
     * helper keeps the stored configuration in the "chat_configuration" preferences.
     */
    override public fun invoke(scope: Scope, parameters: ParametersHolder): ChatConfigurationRepository {
        // Despite its name, authHeaderProvider holds the ChatConfigurationDataStoreHelper, which
        // goes to the repository as its second argument.
        val chatConfig = scope.get<ChatConfiguration>(null, null)
        val authHeaderProvider = scope.get<ChatConfigurationDataStoreHelper>(null, null)
        return ChatConfigurationRepository(chatConfig, authHeaderProvider)
    }
}

private object ProvideChatConfig : Function2<Scope, ParametersHolder, ChatConfiguration> {
    /**
     * Both arguments are unused; each call builds a new default configuration, but as a single
     * definition it is invoked only once.
     */
    override public fun invoke(single: Scope, parameters: ParametersHolder): ChatConfiguration {
        return ChatConfiguration()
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
