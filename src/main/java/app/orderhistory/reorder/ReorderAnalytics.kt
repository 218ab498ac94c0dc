/*
 * Logs reorder events for the order history screen through AnalyticsLogger with a shared
 * HungerEvent, and each event carries the same screen name and user-account screen type. The
 * companion builds the eventOrigin and reOrderAvailable parameters, either written into a Bundle
 * from a ReorderGtm or returned as pairs from a UI model.
 */
package app.orderhistory.reorder

import android.os.Bundle
import app.checkout.model.ReorderGtm
import analytics.AnalyticsLogger
import events.HungerEvent
import orderhistory.di.OrderHistoryUiModel
import tracking.ScreenType
import reorder.ui.ReorderErrorReason

class ReorderAnalytics(private val hungerEvent: HungerEvent) {

    /**
     * Only EmptyMenuError maps to the out-of-stock alert type, and any other reason is logged as
     * an unknown error.
     */
    fun trackAlertShown(errorReason: ReorderErrorReason) {
        AnalyticsLogger.logEvent(
            hungerEvent,
            "alert_shown",
            "screenName" to "order_history",
            "screenType" to ScreenType.USER_ACCOUNT.value,
            "alertType" to if (errorReason == ReorderErrorReason.EmptyMenuError) "reorder:items_out_of_stock" else "reorder:unknown_error",
        )
    }

    fun trackReorderClicked() {
        AnalyticsLogger.logEvent(
            hungerEvent,
            "reorder_clicked",
            "screenName" to "order_history",
            "screenType" to ScreenType.USER_ACCOUNT.value,
            reorderOriginPair(),
        )
    }

    /**
     * Sends order_history as eventOrigin, unlike the re_order value from reorderOriginPair that
     * the click event sends.
     */
    fun trackReorderShown() {
        AnalyticsLogger.logEvent(
            hungerEvent,
            "reorder_shown",
            "screenName" to "order_history",
            "screenType" to ScreenType.USER_ACCOUNT.value,
            "eventOrigin" to "order_history",
        )
    }

    companion object {
        @JvmStatic
        fun Bundle.putReorderParams(reorderGtm: ReorderGtm): Bundle {
            putString("eventOrigin", reorderGtm.eventOrigin)
            // Stores the state's constant name in lower case rather than the constant itself.
            val lowerCase: String = reorderGtm.reorderState.name.lowercase()
            putString("reOrderAvailable", lowerCase)
            // Returns the same Bundle so that calls can be chained.
            return this
        }

        fun reorderParams(orderHistoryUiModel: OrderHistoryUiModel): Array<Pair<String, Any>> {
            return arrayOf<Pair<String, Any>>(
                reorderOriginPair(),
                "reOrderAvailable" to orderHistoryUiModel.reorder.reOrderButtonUiState.getStateValue(),
            )
        }

        fun reorderOriginPair(): Pair<String, String> {
            return "eventOrigin" to "re_order"
        }
    }
}
