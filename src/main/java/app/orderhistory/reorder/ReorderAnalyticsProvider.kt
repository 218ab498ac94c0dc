package app.orderhistory.reorder

import dagger.internal.Factory
import javax.inject.Provider
import events.HungerEvent

class ReorderAnalyticsProvider(private val hungerEvent: Provider<HungerEvent>) :
    Factory<ReorderAnalytics> {

    /**
     * Each call builds a new ReorderAnalytics and resolves HungerEvent from the provider at that
     * moment.
     */
    override fun get(): ReorderAnalytics {
        val analytics = createAnalytics(
            hungerEvent.get()
        )
        return analytics
    }

    companion object {
        @JvmStatic
        fun create(hungerEvent: Provider<HungerEvent>): ReorderAnalyticsProvider {
            val provider = ReorderAnalyticsProvider(hungerEvent)
            return provider
        }

        /**
         * Lets callers that already hold a HungerEvent build one without a provider.
         */
        fun createAnalytics(hungerEvent: HungerEvent): ReorderAnalytics {
            val analytics = ReorderAnalytics(hungerEvent)
            return analytics
        }
    }
}
