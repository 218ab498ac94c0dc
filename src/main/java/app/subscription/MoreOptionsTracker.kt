/*
 * Builds a more_options_clicked analytics event whose Bundle holds the origin and position
 * strings, and passes it to the injected event tracker.
 */
package app.subscription

import android.os.Bundle
import events.AnalyticsEvent
import events.HungerEvent as EventTracker

class MoreOptionsTracker(
    private val hungerEvent: EventTracker
) {

    fun trackMoreOptionsClicked(
        eventOrigin: String,
        optionPosition: String
    ) {
        hungerEvent.track(AnalyticsEvent(
            name = "more_options_clicked",
            params = Bundle().apply {
                putString("eventOrigin", eventOrigin)
                putString("optionPosition", optionPosition)
                }
        ))
    }
}
