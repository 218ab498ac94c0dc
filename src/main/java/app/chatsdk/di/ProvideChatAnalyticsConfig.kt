/*
 * Supplies a Koin definition with a new default AnalyticsConfig on each call, ignoring both the
 * scope and the parameters.
 */
package app.chatsdk.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.analytics11.AnalyticsConfig

public object ProvideChatAnalyticsConfig : Function2<Scope, ParametersHolder, AnalyticsConfig> {
    override public fun invoke(factory: Scope, parameters: ParametersHolder): AnalyticsConfig {
        return AnalyticsConfig()
    }
}
