/*
 * Provides a new DefaultNetworkConfig on each call, overriding with the narrower return type while
 * still matching the NetworkConfig function type.
 */
package app.chatsdk.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sa.DefaultNetworkConfig
import sa.NetworkConfig

public object ProvideChatNetworkConfig : Function2<Scope, ParametersHolder, NetworkConfig> {
    override public fun invoke(single: Scope, parameters: ParametersHolder): DefaultNetworkConfig {
        return DefaultNetworkConfig()
    }
}
