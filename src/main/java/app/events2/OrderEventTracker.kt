/*
 * Records order-details analytics through the injected HungerEvent tracker, sending a popup-shown
 * event and an OTP-click event that are both tagged with the order_details origin and screen. The
 * popup fields come from the shared companion bundle. Both OTP entry points pass through one
 * private sender.
 */
package app.events2

import android.os.Bundle
import androidx.core.os.bundleOf
import events.AnalyticsEvent
import events.HungerEvent

class OrderEventTracker(
    private val tracker: HungerEvent,
) {
    fun trackPopupShown(orderId: Int?) {
        val component = Bundle().apply {
            putString("eventOrigin", "order_details")
            putString("screenType", "order_details")
            putString("screenName", "order_details")
            // A null orderId is stored as the text "null", since Kotlin's toString on a null
            // receiver returns that string.
            putString("transactionId", orderId.toString())
            putAll(getPopupBundle())
        }

        tracker.track(AnalyticsEvent("popup_shown", component))
    }

    fun trackOtpClicked(orderId: Int?) {
        sendOtpEvent(
            getPopupBundle().apply {
                putString("transactionId", orderId.toString())
            }
        )
    }

    fun sendOtpClicked() {
        sendOtpEvent()
    }

    private fun sendOtpEvent(extras: Bundle = bundleOf()) {
        tracker.track(
            AnalyticsEvent(
                name = "helpcenter_otp_clicked",
                bundleOf(
                    "eventOrigin" to "order_details",
                    "screenType" to "order_details",
                    "screenName" to "order_details"
                ).apply {
                    // Extras are merged last, so any key they share with the base bundle replaces
                    // the base value.
                    putAll(extras)
                }
            )
        )
    }

    companion object {
        fun getPopupBundle() = bundleOf("popupName" to "rider_delay")

        fun getEventParams(): Array<Pair<String, Any>> = arrayOf("eventOrigin" to "help_center")
    }
}
