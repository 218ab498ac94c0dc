package com.velrerex.postorder.components.home.liveorderwidget

/**
 * Where a tap on the live order widget leads: the tracking screen of one order, or the sheet
 * listing all active orders.
 */
sealed class LiveOrderWidgetState2 {

    data class OtpState(val orderId: Int) : LiveOrderWidgetState2()

    data class RecentListState(val recentOrders: List<LiveOrderItemUiModel>) : LiveOrderWidgetState2()
}
