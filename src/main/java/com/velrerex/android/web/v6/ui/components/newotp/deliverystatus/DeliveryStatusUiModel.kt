package com.velrerex.android.web.v6.ui.components.newotp.deliverystatus

import androidx.annotation.StringRes

class DeliveryStatusUiModel(
    val orderId: Int,
    val state: OrderDeliveryStatusView.DeliveryStatus,
    var showRateOrder: Boolean,
    val orderType: OrderType,
    val orderDeliveredRes: Int
) {
    /**
     * Both are string resource ids. The view puts deliveredText in messageText and
     * notDeliveredText in actionText.
     */
    enum class OrderType(@StringRes val deliveredText: Int, @StringRes val notDeliveredText: Int) {
        DELIVERY(
            2132017644,
            2132018518
        ),
        PICKUP(2132018626, 2132018628)
    }
}
