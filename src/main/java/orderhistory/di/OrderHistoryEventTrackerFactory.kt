/*
 * Dagger factory that builds OrderHistoryEventTracker: get() reads a HungerEvent from the provider
 * and passes it to newInstance, so each get() call returns a new tracker, while create only wraps
 * the provider.
 */
package orderhistory.di

import dagger.internal.Factory
import javax.inject.Provider
import events.HungerEvent

class OrderHistoryEventTrackerFactory(private val hungerEvent: Provider<HungerEvent>) :
    Factory<OrderHistoryEventTracker> {
    override fun get(): OrderHistoryEventTracker {
        // The provider is queried at build time, not when the factory is made.
        return newInstance(hungerEvent.get())
    }

    companion object {
        @JvmStatic
        fun create(hungerEvent: Provider<HungerEvent>): OrderHistoryEventTrackerFactory {
            return OrderHistoryEventTrackerFactory(
                hungerEvent
            )
        }

        fun newInstance(hungerEvent: HungerEvent): OrderHistoryEventTracker {
            return OrderHistoryEventTracker(hungerEvent)
        }
    }
}
