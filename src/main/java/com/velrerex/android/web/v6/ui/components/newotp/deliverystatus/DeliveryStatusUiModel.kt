/*
 * Holds what OrderDeliveryStatusView needs for one order. showRateOrder is a var so hideRateOrder
 * can clear it in place. OrderType pairs the delivered and not-delivered string resources for each
 * kind of order.
 */
package com.velrerex.android.web.v6.ui.components.newotp.deliverystatus

import com.velrerex.android.web.R
import androidx.annotation.StringRes

class DeliveryStatusUiModel(
    val orderId: Int,
    val state: OrderDeliveryStatusView.DeliveryStatus,
    var showRateOrder: Boolean,
    val orderType: OrderType,
    val orderDeliveredRes: Int
) {
    enum class OrderType(@StringRes val deliveredText: Int, @StringRes val notDeliveredText: Int) {
        DELIVERY(
            R.string.delivered,
            R.string.not_delivered_question
        ),
        PICKUP(R.string.order_tracking_pickup_status_delivered, R.string.order_tracking_pickup_status_not_delivered)
    }
}
