/*
 * Screen state for the live-order widget. Show carries the same order fields as
 * LiveOrderItemUiModel plus a multiple-orders flag and a count label, and Empty means nothing is
 * shown. Its nested types mirror the item model's but are not Parcelable.
 */
package com.velrerex.postorder.components.home.liveorderwidget

import androidx.annotation.ColorRes

sealed class LiveOrderUiState {
    data class Show(
        val orderId: Int,
        val vendorName: String,
        val vendorLogo: String?,
        val eta: String?,
        val etaIndicatorUiModel: EtaIndicatorUiModel?,
        val stateDescription: String?,
        val status: String,
        val progressBars: List<StateProgressBarUiModel>?,
        val showMultipleOrders: Boolean,
        val orderCountLabel: String?,
    ) : LiveOrderUiState() {
        data class StateProgressBarUiModel(
            var progress: Int,
            val isAnimating: Boolean,
        )

        data class EtaIndicatorUiModel(
            val message: String,
            @ColorRes val textColor: Int,
            @ColorRes val backgroundColor: Int,
        )
    }

    object Empty : LiveOrderUiState()
}
