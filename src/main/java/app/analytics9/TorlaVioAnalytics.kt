/*
 * Sends two order-modification analytics events through HungerEvent.trackEvent, each tagged with
 * the same fixed screen value under both the screenName and screenType keys.
 */
package app.analytics9

import events.HungerEvent
import events.trackEvent

class TorlaVioAnalytics(
    private val hungerEvent: HungerEvent
) {
    private val screenName = "checkout"
    fun trackModificationClicked() {
        hungerEvent.trackEvent(
            "order_modification_clicked",
            "screenName" to screenName,
            "screenType" to screenName
        )
    }

    fun trackModificationShown() {
        hungerEvent.trackEvent(
            "order_modification_shown",
            "screenName" to screenName,
            "screenType" to screenName
        )
    }
}
