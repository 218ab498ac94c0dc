package app.orderhistory.reorder

import app.factory.Factory
import app.hunger.HungerEvent
import app.provider.Provider2

class ReorderAnalyticsProvider(private val hungerEvent: Provider2<HungerEvent>) :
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
        fun create(hungerEvent: Provider2<HungerEvent>): ReorderAnalyticsProvider {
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
