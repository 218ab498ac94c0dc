package app.setup

import android.app.Activity
import brazeevent.BrazeEvent
import events.AnalyticsEvent
import events.BrazeEventInterface
import events.HungerEvent

/**
 * Reports Braze in-app messages (shown, clicked, button clicked, closed), the acquisition splash and
 * rendered screens, to the analytics trackers and to Braze.
 */
class InAppMessageTracker(
    private val hungerEvent: HungerEvent,
    private val brazeEventInterface: BrazeEventInterface,
) {

    fun trackInAppMessage(action: String, campaign: String?, extra: String? = null) {
        hungerEvent.track(
            "in_app_message_$action",
            "campaign" to campaign,
            "extra" to extra,
        )
    }

    /** The acquisition splash was shown (or not) for a user of [countryId]. */
    fun trackAcquisitionSplash(shown: Boolean, countryId: Int?) {
        brazeEventInterface.track(
            BrazeEvent("acquisition_splash", mapOf("shown" to shown, "country_id" to countryId))
        )
        hungerEvent.track("acquisition_splash", "shown" to shown, "country_id" to countryId)
    }

    /** A screen drew its first content; Braze may show a message waiting for that screen. */
    fun onScreenRendered(activity: Activity) {
        brazeEventInterface.track(BrazeEvent("screen_rendered", mapOf("screen" to activity.javaClass.simpleName)))
    }

    fun trackEvent(event: AnalyticsEvent) = hungerEvent.track(event)
}
