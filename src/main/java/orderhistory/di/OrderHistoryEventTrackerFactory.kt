package orderhistory.di

import analytics.HungerEvent
import r41.c_2
import y71.a_2

class OrderHistoryEventTrackerFactory(private val hungerEvent: a_2<HungerEvent>) :
    c_2<OrderHistoryEventTracker> {
    /**
     * Builds a new tracker on every call. A caller that needs one shared instance must keep it
     * itself.
     */
    override fun get(): OrderHistoryEventTracker {
        return newInstance(hungerEvent.get())
    }

    companion object {
        @JvmStatic
        fun create(hungerEvent: a_2<HungerEvent>): OrderHistoryEventTrackerFactory {
            return OrderHistoryEventTrackerFactory(
                hungerEvent
            )
        }

        /**
         * Takes an already resolved HungerEvent directly.
         */
        fun newInstance(hungerEvent: HungerEvent): OrderHistoryEventTracker {
            return OrderHistoryEventTracker(hungerEvent)
        }
    }
}
