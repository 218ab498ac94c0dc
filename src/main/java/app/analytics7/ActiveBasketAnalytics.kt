/*
 * Builds analytics payloads for the active-basket entry point and the no-active-cart bottom sheet,
 * and hands each one to the injected HungerEvent through logEvent. Every method takes one screen
 * type name, writes it under both the screenType and screenName keys, adds one fixed extra value
 * and sends the bundle under its own event name. The methods share no state, so they can be called
 * in any order.
 */
package app.analytics7

import android.os.Bundle
import events.AnalyticsEvent
import events.HungerEvent

class ActiveBasketAnalytics(private val eventInterface: HungerEvent) {

    companion object {
        /**
         * Sent as a string, and the same "1" goes out on every active-basket event, whatever
         * basket the caller is showing.
         */
        private const val DEFAULT_ACTIVE_BASKET_NUMBER = "1"
        private const val NO_ACTIVE_CART_BOTTOM_SHEET_TYPE = "noActiveCart"

        // event names
        private const val BOTTOM_SHEET_CLICKED_EVENT_NAME = "bottom_sheet_clicked"
        private const val BOTTOM_SHEET_LOADED_EVENT_NAME = "bottom_sheet_loaded"
        private const val ACTIVE_BASKET_LOADED_EVENT_NAME = "active_basket_loaded"
        private const val ACTIVE_BASKET_CLICKED_EVENT_NAME = "active_basket_clicked"

        // keys
        private const val SCREEN_TYPE = "screenType"
        private const val SCREEN_NAME = "screenName"
        private const val ACTIVE_BASKET_NUMBER = "activeBasketNumber"
        private const val BOTTOM_SHEET_TYPE = "bottomSheetType"
    }

    /**
     * Fires active_basket_clicked; its bundle is identical to the loaded event's, so only the
     * event name tells the two apart.
     */
    fun logActiveBasketClicked(screenTypeName: String) {
        val bundle = Bundle().apply {
            putString(SCREEN_TYPE, screenTypeName)
            putString(SCREEN_NAME, screenTypeName)
            putString(ACTIVE_BASKET_NUMBER, DEFAULT_ACTIVE_BASKET_NUMBER)
        }
        eventInterface.logEvent(AnalyticsEvent(ACTIVE_BASKET_CLICKED_EVENT_NAME, bundle))
    }

    fun logActiveBasketLoaded(screenTypeName: String) {
        val bundle = Bundle().apply {
            putString(SCREEN_TYPE, screenTypeName)
            putString(SCREEN_NAME, screenTypeName)
            putString(ACTIVE_BASKET_NUMBER, DEFAULT_ACTIVE_BASKET_NUMBER)
        }
        eventInterface.logEvent(AnalyticsEvent(ACTIVE_BASKET_LOADED_EVENT_NAME, bundle))
    }

    /**
     * Bottom-sheet events carry bottomSheetType set to noActiveCart in place of an active basket
     * number.
     */
    fun logBottomSheetClicked(screenTypeName: String) {
        val bundle = Bundle().apply {
            putString(SCREEN_TYPE, screenTypeName)
            putString(SCREEN_NAME, screenTypeName)
            putString(BOTTOM_SHEET_TYPE, NO_ACTIVE_CART_BOTTOM_SHEET_TYPE)
        }
        eventInterface.logEvent(AnalyticsEvent(BOTTOM_SHEET_CLICKED_EVENT_NAME, bundle))
    }

    fun logBottomSheetLoaded(screenTypeName: String) {
        val bundle = Bundle().apply {
            putString(SCREEN_TYPE, screenTypeName)
            putString(SCREEN_NAME, screenTypeName)
            putString(BOTTOM_SHEET_TYPE, NO_ACTIVE_CART_BOTTOM_SHEET_TYPE)
        }
        eventInterface.logEvent(AnalyticsEvent(BOTTOM_SHEET_LOADED_EVENT_NAME, bundle))
    }
}
