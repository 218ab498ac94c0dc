/*
 * Logs a banner_loaded event for the auto-comp voucher message on the order details screen,
 * tagging it with the transaction id as a string.
 */
package app.order.otp

import events.HungerEvent

class AutoCompVoucherBannerTracker(private val hungerEvent: HungerEvent) {

    fun trackBannerLoaded(transactionId: Int) {
        hungerEvent.log(
            "banner_loaded",
            "transactionId" to transactionId.toString(),
            "bannerName" to "Auto_comp_voucher_msg",
            "bannerType" to "no_link",
            "screenType" to "order_details",
            "screenName" to "order_details",
        )
    }
}
