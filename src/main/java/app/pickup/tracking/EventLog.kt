package app.pickup.tracking

import analytics.AnalyticsLogger
import events.HungerEvent

/**
 * Sends one named event with the given parameters through this tracker interface.
 */
internal fun HungerEvent.log(eventName: String, vararg params: Pair<String, Any?>) {
    AnalyticsLogger.log(this, eventName, *params)
}
