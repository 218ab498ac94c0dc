package com.velrerex.postorder.components.ordertracking.orderstatus

/**
 * What the OTP order-status header shows: nothing, or a title, an animation, an optional ETA and
 * delay note, and the progress of the order's steps.
 */
sealed class OrderStatusUiModel {

    object HiddenState : OrderStatusUiModel()

    data class ContentState(
        val title: String?,
        val progressInfo: ProgressInfo,
        val animationName: String,
        val estimatedArrival: String?,
        val delayedUiText: String?,
    ) : OrderStatusUiModel() {

        /**
         * Null steps hide the progress bar; trackingId is set once the order can be tracked.
         */
        data class ProgressInfo(
            val title: String?,
            val subtitle: String?,
            val steps: List<ProgressStep>?,
            val trackingId: String?,
        ) {
            data class ProgressStep(val progress: Int, val completed: Boolean)
        }
    }
}
