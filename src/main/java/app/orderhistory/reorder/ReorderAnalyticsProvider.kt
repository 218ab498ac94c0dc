/*
 * Dagger factory that builds a new ReorderAnalytics on each get, taking a HungerEvent from the
 * injected provider at that moment. The static helpers create the factory or the analytics
 * directly.
 */
package app.orderhistory.reorder

import dagger.internal.Factory
import javax.inject.Provider
import events.HungerEvent

class ReorderAnalyticsProvider(private val hungerEvent: Provider<HungerEvent>) :
    Factory<ReorderAnalytics> {

    override fun get(): ReorderAnalytics {
        return createAnalytics(
            hungerEvent.get()
        )
    }

    companion object {
        @JvmStatic
        fun create(hungerEvent: Provider<HungerEvent>): ReorderAnalyticsProvider {
            return ReorderAnalyticsProvider(hungerEvent)
        }

        fun createAnalytics(hungerEvent: HungerEvent): ReorderAnalytics {
            return ReorderAnalytics(hungerEvent)
        }
    }
}
