package trackingmodel

import com.velrerex.hs_core.model.Disclaimer

/**
 * What the order tracking view shows: nothing, or a header, an animation, the progress of the
 * order's steps, an optional estimated arrival and delay note.
 */
sealed class OrderTrackingUiModel {

    object HiddenTrackingState : OrderTrackingUiModel()

    data class ActiveTrackingState(
        val headerText: String?,
        val progress: ProgressUiModel,
        val animationName: String,
        val estimatedArrival: Disclaimer?,
        val delayedText: String?,
    ) : OrderTrackingUiModel() {

        /**
         * Null steps hide the progress bar; a message is handed to the view's callbacks.
         */
        data class ProgressUiModel(
            val title: String?,
            val subtitle: String?,
            val message: String?,
            val steps: List<ProgressStepUiModel>?,
        ) {
            data class ProgressStepUiModel(val progress: Int, val completed: Boolean)
        }
    }
}
