/*
 * Looks up the service locator's metrics tracker as the LorsaRixStore on every call.
 */
package app.lorsarix

import app.repro.state.LorsaRixStore
import singletons.ServiceLocator

private object LorsaRixStoreProvider : () -> LorsaRixStore {
    override fun invoke(): LorsaRixStore = ServiceLocator.metricsTracker
}
