/*
 * Reports the checkout expedition type to analytics. Static helpers write it into an Android
 * Bundle or into Braze properties. Instance methods log checkout alert, toggle and load events
 * through AnalyticsLogger with the given HungerEvent. Every event sends checkout as screen type
 * and screen name and restaurant as shop type.
 */
package app.checkout2

import analytics.AnalyticsLogger
import events.HungerEvent
import android.os.Bundle
import app.checkout.model.BasketSummary
import com.braze.models.outgoing.BrazeProperties

internal class ExpeditionAnalytics(private val genericEventInterface: HungerEvent) {
    companion object {
        @JvmStatic
        fun putExpeditionBundle(attributes: Bundle, isPickup: Boolean) {
            attributes.putString("expeditionType", modeLabel(isPickup))
        }

        @JvmStatic
        fun addExpeditionProperty(appBoyProperties: BrazeProperties, basket: BasketSummary?) {
            // Nothing is added when the basket, its shipment or the selected option is null.
            basket?.shipment?.selectedOption?.let {
                appBoyProperties.addProperty("expeditionType", toLabel(it))
            }
        }

        /**
         * The Bundle label is "pickup", while labels built by toLabel from option keys use
         * "pick-up".
         */
        private fun modeLabel(isPickup: Boolean): String =
            if (isPickup) "pickup" else "delivery"

        /**
         * Only key 5 maps to pick-up; every other int, including any delivery key, is labelled
         * delivery.
         */
        private fun toLabel(deliveryOption: Int): String {
            return when (deliveryOption) {
                5 -> "pick-up"
                else -> "delivery"
            }
        }
    }

    fun trackAlertShown() {
        AnalyticsLogger.logEvent(genericEventInterface, "alert_shown", "screenType" to "checkout", "screenName" to "checkout",
            "alertType" to "expedition_type", "shopType" to "restaurant")
    }

    fun trackAlertSubmitted(option: Int, checked: Boolean) {
        val optionLabel = toLabel(option)
        // Checked maps to dont_show, so option 5 checked sends alertType
        // expedition_type:pick-up:dont_show.
        val visibility = if (checked) "dont_show" else "show"
        AnalyticsLogger.logEvent(genericEventInterface, "alert_submitted", "screenType" to "checkout", "screenName" to "checkout",
            "alertType" to "expedition_type:${optionLabel}:${visibility}", "shopType" to "restaurant")
    }

    fun trackExpeditionToggled(option: Int) {
        val optionLabel = toLabel(option)
        AnalyticsLogger.logEvent(genericEventInterface, "expedition_toggled", "screenType" to "checkout", "screenName" to "checkout",
            "eventOrigin" to "checkout", "shopType" to "restaurant", "expeditionType" to optionLabel)
    }

    fun trackExpeditionLoaded() {
        AnalyticsLogger.logEvent(genericEventInterface, "expedition_loaded", "screenType" to "checkout", "screenName" to "checkout",
            "eventOrigin" to "checkout", "shopType" to "restaurant")
    }
}
