/*
 * Logs the get_directions_clicked event through AnalyticsLogger for pickup on the shop details
 * screen, with one method for each button type.
 */
package cyvetix

import analytics.AnalyticsLogger
import events.HungerEvent

internal class DirectionsAnalytics(private val hungerEvent: HungerEvent) {

    fun trackDefaultDirectionsClicked() {
        AnalyticsLogger.logEvent(
            hungerEvent,
            "get_directions_clicked",
            "buttonType" to "default",
            "expeditionType" to "pickup",
            "screenName" to "shop_details",
            "screenType" to "shop_details"
        )
    }

    /**
     * Same event and parameters as the default button, with only buttonType changed, so the two
     * clicks can be told apart.
     */
    fun trackWalkInMapClicked() {
        AnalyticsLogger.logEvent(
            hungerEvent,
            "get_directions_clicked",
            "buttonType" to "walk_in_map",
            "expeditionType" to "pickup",
            "screenName" to "shop_details",
            "screenType" to "shop_details"
        )
    }
}
