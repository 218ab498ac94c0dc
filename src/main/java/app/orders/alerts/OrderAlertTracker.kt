/*
 * Logs analytics for the rider message popup on the order details screen, sending the order id as
 * a string transactionId along with fixed alert and screen labels.
 */
package app.orders.alerts

import analytics.AnalyticsLogger
import events.HungerEvent

class OrderAlertTracker(private val hungerEvent: HungerEvent) {

    fun trackAlertShown(orderId: Int) {
        AnalyticsLogger.logEvent(hungerEvent, "alert_shown",
            ("transactionId" to orderId.toString()),
            ("alertType" to "rider_message_popup"),
            ("screenType" to "order_details"),
            ("screenName" to "order_details"))
    }

    fun trackAlertSubmitted(orderId: Int) {
        AnalyticsLogger.logEvent(hungerEvent, "alert_submitted",
            ("transactionId" to orderId.toString()),
            ("alertType" to "rider_message_popup"),
            ("eventOrigin" to "close"),
            ("screenType" to "order_details"),
            ("screenName" to "order_details"))
    }

    /**
     * Uses the same alert_submitted event name as trackAlertSubmitted; only eventOrigin, view_chat
     * versus close, tells the two apart.
     */
    fun trackAlertChatOpened(orderId: Int) {
        AnalyticsLogger.logEvent(hungerEvent, "alert_submitted",
            ("transactionId" to orderId.toString()),
            ("alertType" to "rider_message_popup"),
            ("eventOrigin" to "view_chat"),
            ("screenType" to "order_details"),
            ("screenName" to "order_details"))
    }
}
