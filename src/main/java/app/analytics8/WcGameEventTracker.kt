/*
 * Logs two order-details game events through logEvent with the injected HungerEvent, each tagged
 * with fixed screen name and type plus the transaction id.
 */
package app.analytics8

import events.HungerEvent
import events.logEvent

class WcGameEventTracker(private val hungerEvent: HungerEvent) {
    fun trackGameClicked(transactionId: Int) {
        logEvent(
            hungerEvent,
            "wcgame_clicked",
            "screenName" to "order_details",
            "screenType" to "order_details",
            "transactionId" to transactionId
        )
    }

    /**
     * Same payload as the click event; only the event name differs.
     */
    fun trackGameShown(transactionId: Int) {
        logEvent(
            hungerEvent,
            "wcgame_shown",
            "screenName" to "order_details",
            "screenType" to "order_details",
            "transactionId" to transactionId
        )
    }
}
