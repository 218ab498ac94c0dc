/*
 * Widget state: either the most recent order with multiple-order details, or Empty.
 */
package com.velrerex.postorder.components.home.liveorderwidget

sealed class LiveOrderWidgetState {
    data class Show(
        val mostRecentOrder: LiveOrderItemUiModel,
        val showMultipleOrders: Boolean,
        val orderCountLabel: String?,
        val orderCount: Int?,
    ) : LiveOrderWidgetState()

    object Empty : LiveOrderWidgetState()
}
