package app.crash

import app.repro.state.LorsaRixStore
import factories.FactoryProvider

/**
 * Callable as a plain () -> LorsaRixStore. Every call asks FactoryProvider.
 */
internal object AnalyticsConfigProvider : () -> LorsaRixStore {
    override fun invoke(): LorsaRixStore {
        return FactoryProvider.lorsaRixStore()
    }
}
