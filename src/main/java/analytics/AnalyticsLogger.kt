package analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import events.AnalyticsEvent
import events.HungerEvent

/**
 * A destination for named events (Firebase, Perseus, several at once through MultiEventLogger).
 * The companion builds an event from name/value pairs and sends it through a [HungerEvent].
 */
interface AnalyticsLogger {

    fun logEvent(eventName: String, bundle: Bundle)

    companion object {

        @JvmStatic
        fun logEvent(hungerEvent: HungerEvent, eventName: String, vararg params: Pair<String, Any?>) {
            hungerEvent.track(AnalyticsEvent(eventName, bundleOf(*params)), true)
        }

        @JvmStatic
        fun trackEvent(hungerEvent: HungerEvent, eventName: String, vararg params: Pair<String, Any?>) {
            logEvent(hungerEvent, eventName, *params)
        }

        @JvmStatic
        fun log(hungerEvent: HungerEvent, eventName: String, vararg params: Pair<String, Any?>) {
            logEvent(hungerEvent, eventName, *params)
        }
    }
}
