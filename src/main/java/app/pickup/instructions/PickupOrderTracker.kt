/*
 * Logs pickup analytics events through AnalyticsLogger for one HungerEvent. Each method sends its
 * own fixed event name with the same screenName, screenType and expeditionType pairs, then any
 * pairs the caller supplies.
 */
package app.pickup.instructions

import analytics.AnalyticsLogger
import events.HungerEvent

class PickupOrderTracker(private val hungerEvent: HungerEvent) {

    fun trackOrderConfirmed(vararg extraTrackingParams: Pair<String, Any>) {
        // The spread puts caller pairs after the fixed ones, so a caller pair reusing a fixed key
        // still appears in the list. Which of the two wins is up to AnalyticsLogger.
        AnalyticsLogger.log(
            hungerEvent,
            "pickup_order_confirmed",
            "screenName" to "order_details",
            "screenType" to "order_details",
            "expeditionType" to "pickup",
            *extraTrackingParams
        )
    }

    fun trackGetDirectionsClicked(vararg extraTrackingParams: Pair<String, Any>) {
        AnalyticsLogger.log(
            hungerEvent,
            "get_directions_clicked",
            "screenName" to "order_details",
            "screenType" to "order_details",
            "expeditionType" to "pickup",
            *extraTrackingParams
        )
    }


    fun trackCurbsideArrivalConfirmed(vararg extraTrackingParams: Pair<String, Any>) {
        AnalyticsLogger.log(
            hungerEvent,
            "pickup_curbside_arrival_confirm_clicked",
            "screenName" to "order_details",
            "screenType" to "order_details",
            "expeditionType" to "pickup",
            *extraTrackingParams
        )
    }
}
