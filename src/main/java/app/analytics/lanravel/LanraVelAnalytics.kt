package app.analytics.lanravel

import analytics.AnalyticsLogger
import events.HungerEvent

/**
 * Analytics for Order Stacking features
 * Tracks user interactions with order stacking UI components like banners
 */
class LanraVelAnalytics(private val hungerEvent: HungerEvent) {

    /**
     * Tracks when the order stacking banner is expanded
     * @param orderId The order id (transaction id)
     * @param orderStackedMessage The order stacked message
     * @param progressIndex The progress bar index
     */
    fun trackBannerExpanded(orderId: Int, orderStackedMessage: String, progressIndex: Int) {
        // All three banner events send the same parameter set and differ only in event name, so
        // keep them in step when adding parameters.
        AnalyticsLogger.logEvent(
            hungerEvent,
            SCREEN_NAME_EVENT,
            TRANSACTION_ID_PARAM to orderId.toString(),
            SCREEN_TYPE_PARAM to SCREEN_NAME_ORDER_DETAILS,
            SCREEN_NAME_PARAM to SCREEN_NAME_ORDER_DETAILS,
            ORDER_STACKED_MESSAGE_PARAM to orderStackedMessage,
            PROGRESS_INDEX_PARAM to progressIndex
        )
    }

    /**
     * Tracks when the order stacking banner is shown
     * @param orderId The order id (transaction id)
     * @param orderStackedMessage The order stacked message
     * @param progressIndex The progress bar index
     */
    fun trackBannerShown(orderId: Int, orderStackedMessage: String, progressIndex: Int?) {
        // Unlike the expanded and collapsed events, progressIndex may be null here, and it is
        // passed on as it is.
        AnalyticsLogger.logEvent(
            hungerEvent,
            SCREEN_NAME_VIEW_EVENT,
            TRANSACTION_ID_PARAM to orderId.toString(),
            SCREEN_TYPE_PARAM to SCREEN_NAME_ORDER_DETAILS,
            SCREEN_NAME_PARAM to SCREEN_NAME_ORDER_DETAILS,
            ORDER_STACKED_MESSAGE_PARAM to orderStackedMessage,
            PROGRESS_INDEX_PARAM to progressIndex
        )
    }

    /**
     * Tracks when the order stacking banner is collapsed
     * @param orderId The order id (transaction id)
     * @param orderStackedMessage The order stacked message
     * @param progressIndex The progress bar index
     */
    fun trackBannerCollapsed(orderId: Int, orderStackedMessage: String, progressIndex: Int) {
        AnalyticsLogger.logEvent(
            hungerEvent,
            SCREEN_NAME_COLLAPSED_EVENT,
            TRANSACTION_ID_PARAM to orderId.toString(),
            SCREEN_TYPE_PARAM to SCREEN_NAME_ORDER_DETAILS,
            SCREEN_NAME_PARAM to SCREEN_NAME_ORDER_DETAILS,
            ORDER_STACKED_MESSAGE_PARAM to orderStackedMessage,
            PROGRESS_INDEX_PARAM to progressIndex
        )
    }

    /**
     * Parameter keys are shared by all three events, so renaming one key changes it for every
     * banner event.
     */
    companion object {
        // Event names
        private const val SCREEN_NAME_EVENT = "order_stacking_banner_expanded"
        private const val SCREEN_NAME_COLLAPSED_EVENT = "order_stacking_banner_collapsed"
        private const val SCREEN_NAME_VIEW_EVENT = "order_stacking_banner_shown"

        // Screen names and types
        private const val SCREEN_TYPE_PARAM = "screenType"
        /**
         * screenType and screenName are both sent with the value "order_details".
         */
        private const val SCREEN_NAME_PARAM = "screenName"
        private const val SCREEN_NAME_ORDER_DETAILS = "order_details"

        // Transaction and message parameters
        private const val TRANSACTION_ID_PARAM = "transactionId"
        private const val ORDER_STACKED_MESSAGE_PARAM = "orderStackedMessage"

        // Progress parameters
        private const val PROGRESS_INDEX_PARAM = "progressIndex"
    }
}
