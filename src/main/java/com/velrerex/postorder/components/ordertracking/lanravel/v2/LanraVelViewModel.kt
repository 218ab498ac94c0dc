/*
 * Turns banner UI models into a LiveData state and reports banner analytics for the order on
 * display. setUiModel has to run first. It publishes Show only when the stacking progress-bar flag
 * is on and the model has rider progress, and publishes Idle otherwise. The tracking methods read
 * the current state and send nothing unless it is Show, and they take the order id from it.
 */
package com.velrerex.postorder.components.ordertracking.lanravel.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.lanravel.LanraVelAnalytics
import app.flags.RemoteFlags
import app.ordertracking.OrderTrackingResponse
import featureflags.AppFeatureFlag
import lanravel.LanraVelInfoBannerUiModel as LanraVelBannerUiModel

class LanraVelViewModel(
    private val tracker: LanraVelAnalytics,
    private val fwfHelper: RemoteFlags,
) : ViewModel() {
    private var lastUiModel: LanraVelBannerUiModel? = null

    private val stateLiveData = MutableLiveData<LanraVelState>()
    val state: LiveData<LanraVelState> = stateLiveData

    /**
     * Reads the remote A/B variant flag for the stacking rider progress bar on every setUiModel
     * call that gets past its equality check.
     */
    private fun isStackingProgressBarEnabled(): Boolean {
        return fwfHelper.flagGroupFive.getVariantFlag(AppFeatureFlag.STACKING_RIDER_PROGRESS_BAR_AB)
            .isEnabled(fwfHelper, "order_details", "order_details")
    }

    /**
     * Reports a tap on a step as a collapse event. An index with no message sends an empty content
     * string.
     */
    fun trackStepTapped(index: Int) {
        (stateLiveData.value as? LanraVelState.Show)?.also {
            tracker.trackBannerCollapsed(
                it.orderId,
                it.riderProgress?.messages?.getOrNull(index)?.content.orEmpty(),
                index,
            )
        }
    }

    fun trackStepViewed(index: Int) {
        (stateLiveData.value as? LanraVelState.Show)?.also {
            tracker.trackBannerExpanded(
                it.orderId,
                it.riderProgress?.messages?.getOrNull(index)?.content.orEmpty(),
                index,
            )
        }
    }

    /**
     * The content and index come from the first message of the passed progress, not from the
     * stored state. Only the order id is taken from Show.
     */
    fun trackProgressShown(progress: OrderTrackingResponse.RiderProgress) {
        val state = stateLiveData.value
        if (state !is LanraVelState.Show) return
        tracker.trackBannerShown(
            state.orderId,
            progress.messages.getOrNull(0)?.content.orEmpty(),
            0,
        )
    }

    fun setUiModel(uiModel: LanraVelBannerUiModel) {
        // Skips a model equal to the last one, so an unchanged model neither reads the flag again
        // nor emits state again to observers.
        if (uiModel == lastUiModel) return
        lastUiModel = uiModel
        val rider = uiModel.riderProgress
        if (isStackingProgressBarEnabled() && rider != null) {
            stateLiveData.value = LanraVelState.Show(
                orderId = uiModel.orderId,
                riderProgress = rider,
            )
        } else stateLiveData.value = LanraVelState.Idle
    }
}
