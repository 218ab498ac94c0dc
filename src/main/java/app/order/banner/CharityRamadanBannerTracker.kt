/*
 * Sends analytics events for the charity Ramadan link banner on the order details screen through
 * the shared logger, tagging each with the given hunger event and a fixed set of screen and banner
 * attributes.
 */
package app.order.banner

import analytics.AnalyticsLogger
import events.HungerEvent

class CharityRamadanBannerTracker constructor(private val hungerEvent: HungerEvent) {
    fun trackBannerClicked() {
        AnalyticsLogger.trackEvent(
            hungerEvent,
            "banner_clicked",
            "screenType" to "order_details",
            "screenName" to "order_details",
            "bannerName" to "charity_ramadan",
            "bannerType" to "link"
        )
    }

    /**
     * Sends the same attributes as the click event, and only the event name differs.
     */
    fun trackBannerLoaded() {
        AnalyticsLogger.trackEvent(
            hungerEvent,
            "banner_loaded",
            "screenType" to "order_details",
            "screenName" to "order_details",
            "bannerName" to "charity_ramadan",
            "bannerType" to "link"
        )
    }
}
