/*
 * Logs a contact_rider_submitted analytics event for the order details screen. The event carries
 * the chosen contact option, the order id as transactionId, and any extra key-value pairs the
 * caller appends.
 */
package contact.options

import events.HungerEvent
import events.logEvent

class OrderContactTracker(private val hungerEvent: HungerEvent) {
    fun trackContactOption(
        orderId: Int?,
        contactOption: ContactOption,
        vararg extraTrackingParams: Pair<String, Any?>
    ) {
        hungerEvent.logEvent(
            "contact_rider_submitted",
            "screenType" to "order_details",
            "screenName" to "order_details",
            "contactOption" to contactOption,
            "transactionId" to orderId,
            *extraTrackingParams
        )
    }
}
