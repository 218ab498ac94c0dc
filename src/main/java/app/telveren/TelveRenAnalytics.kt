/*
 * Sends two order-details analytics events through HungerEvent.track. Both carry the order id as
 * transactionId and the same screen and banner values. Only the banner-loaded event also carries
 * the telveRen string.
 */
package app.telveren

import events.HungerEvent
import events.track

class TelveRenAnalytics(private val hungerEvent: HungerEvent) {
    fun trackBannerLoaded(orderId: Int, telveRen: String) {
        hungerEvent.track(
            "banner_loaded",
            "transactionId" to orderId,
            "screenType" to "order_details",
            "screenName" to "order_details",
            "bannerName" to "rider_pin_message",
            "bannerType" to "no_link",
            "telveRen" to telveRen
        )
    }

    fun trackInfoClicked(orderId: Int) {
        hungerEvent.track(
            "rider_pin_info_clicked",
            "transactionId" to orderId,
            "screenType" to "order_details",
            "screenName" to "order_details",
            "bannerName" to "rider_pin_message",
            "bannerType" to "no_link"
        )
    }
}
