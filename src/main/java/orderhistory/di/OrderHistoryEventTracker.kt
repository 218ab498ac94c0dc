/*
 * Sends order-history analytics events through AnalyticsLogger.logEvent, each time passing the
 * injected HungerEvent, a fixed event name and key/value pairs. Every event carries screenName
 * "order_history" and the USER_ACCOUNT screen type value. The four vendor-redirection events also
 * carry the order id and vendor id. The injected HungerEvent is the only state, and the methods
 * can be called in any order.
 */
package orderhistory.di

import analytics.AnalyticsLogger
import events.HungerEvent
import app.orderhistory.reorder.ReorderAnalytics
import tracking.ScreenType

class OrderHistoryEventTracker(private val hungerEvent: HungerEvent) {
    fun trackOrderClicked(orderHistoryUiModel: OrderHistoryUiModel) {
        // The spread operator appends every pair returned by ReorderAnalytics.reorderParams after
        // the two screen pairs, so that call must return an array of pairs.
        AnalyticsLogger.logEvent(
            hungerEvent,
            "user_order_clicked",
            "screenName" to "order_history",
            "screenType" to ScreenType.USER_ACCOUNT.value,
            *ReorderAnalytics.reorderParams(orderHistoryUiModel)
        )
    }

    fun trackOrderHistoryLoaded() {
        AnalyticsLogger.logEvent(
            hungerEvent,
            "user_order_history_loaded",
            "screenName" to "order_history",
            "screenType" to ScreenType.USER_ACCOUNT.value
        )
    }

    /**
     * The order id is logged under "transactionId" and the vendor id under "shopId". The four
     * redirection methods below differ only in event name.
     */
    fun trackVendorRedirectionBrowseOptions(
        orderId: String,
        vendorId: String
    ) {
        AnalyticsLogger.logEvent(
            hungerEvent, "order_history_vendor_redirection_browse_options",
            "transactionId" to orderId,
            "shopId" to vendorId,
            "screenName" to "order_history",
            "screenType" to ScreenType.USER_ACCOUNT.value
        )
    }

    fun trackVendorRedirectionTryAgain(
        orderId: String,
        vendorId: String
    ) {
        AnalyticsLogger.logEvent(
            hungerEvent, "order_history_vendor_redirection_try_again",
            "transactionId" to orderId,
            "shopId" to vendorId,
            "screenName" to "order_history",
            "screenType" to ScreenType.USER_ACCOUNT.value
        )
    }

    fun trackVendorRedirectionFailed(
        orderId: String,
        vendorId: String
    ) {
        AnalyticsLogger.logEvent(
            hungerEvent, "order_history_vendor_redirection_failed",
            "transactionId" to orderId,
            "shopId" to vendorId,
            "screenName" to "order_history",
            "screenType" to ScreenType.USER_ACCOUNT.value
        )
    }

    fun trackVendorRedirectionNetworkError(
        orderId: String,
        vendorId: String
    ) {
        AnalyticsLogger.logEvent(
            hungerEvent, "order_history_vendor_redirection_network_error",
            "transactionId" to orderId,
            "shopId" to vendorId,
            "screenName" to "order_history",
            "screenType" to ScreenType.USER_ACCOUNT.value
        )
    }
}
