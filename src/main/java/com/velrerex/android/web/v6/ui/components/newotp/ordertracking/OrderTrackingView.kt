/*
 * Shows an order's tracking state: a header, progress texts, a segmented progress bar, a status
 * animation looked up by resource name, an optional estimated-arrival disclaimer and an optional
 * delay notice. `bindUiModel` hides the view for the hidden state, or routes the active state to
 * `bindActive`. `bindActive` clears the previous render (except on the first one), binds each
 * part, then passes any progress message to the registered callbacks. Callbacks must be set before
 * binding to receive that message.
 */
package com.velrerex.android.web.v6.ui.components.newotp.ordertracking

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.velrerex.android.web.R
import com.velrerex.hs_core.model.Disclaimer
import com.velrerex.hs_core_ui.views.DisclaimerView
import app.databinding.OrderTrackingViewBinding
import trackingmodel.OrderTrackingUiModel
import trackingmodel.OrderTrackingUiModel.ActiveTrackingState
import trackingmodel.OrderTrackingUiModel.ActiveTrackingState.ProgressUiModel

class OrderTrackingView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding = OrderTrackingViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The first active render skips `resetViews` because the views still hold their inflated
     * state.
     */
    private var isFirstRender = true
    /**
     * Holds the last model passed in, for both hidden and active states.
     */
    var uiModel: OrderTrackingUiModel? = null
    private var callbacks: Callbacks? = null

    // Uses the status image of the layout with or without an estimated arrival and hides the other one
    private fun selectStatusImage(disclaimer: Disclaimer?): LottieAnimationView =
        if (disclaimer != null) {
            binding.statusImageCopy.isGone = true
            binding.statusImage
        } else {
            binding.statusImage.isGone = true
            binding.statusImageCopy
        }

    private fun bindActive(uiModel: ActiveTrackingState) {
        this.isVisible = true

        // Clearing first ensures nothing from the previous state (animation, segments, delay or
        // arrival rows) survives when the new state omits it.
        if (!isFirstRender) resetViews()
        isFirstRender = false

        binding.header.setText(uiModel.headerText)
        bindHeader(uiModel.progress)
        bindProgressAndAnimation(uiModel.progress, uiModel.animationName, uiModel.estimatedArrival)
        bindEstimatedArrival(uiModel.estimatedArrival)
        bindDelayed(uiModel.delayedText)

        // Fires on every active bind, even for an identical model, and is dropped if no callbacks
        // are set.
        uiModel.progress.message?.let { callbacks?.onMessageSelected(it) }
    }

    private fun bindDelayed(delayedText: String?) {
        // A null text hides the group and also clears the old text.
        binding.delayedUiGroup.isVisible = delayedText != null
        binding.delayedText.text = delayedText
    }

    private fun bindEstimatedArrival(estimatedArrival: Disclaimer?) {
        if (estimatedArrival != null) {
            binding.estimatedArrivalGroup.isVisible = true
            binding.estimatedArrivalValue.setDisclaimers(listOf(estimatedArrival))
        } else {
            binding.estimatedArrivalGroup.isVisible = false
        }
    }

    private fun bindHeader(progress: ProgressUiModel) {
        binding.progressTitle.setText(progress.title)
        binding.progressSubtitle.setText(progress.subtitle)
    }

    private fun bindProgressAndAnimation(
        progress: ProgressUiModel, animationName: String, estimatedArrival: Disclaimer?
    ) {
        binding.progressbarContainer.bind(progress)
        // `getIdentifier` returns 0 when no raw resource has that name. For example, an unknown
        // name gives 0, so the selected image is hidden and nothing plays.
        val animationResId =
            resources.getIdentifier(
                animationName, "raw", context.packageName
            )

        // Choosing the image also hides the other copy. The chosen one's visibility is set just
        // below.
        val image = selectStatusImage(estimatedArrival)
        image.isGone = animationResId == 0
        if (animationResId != 0) {
            image.setAnimation(animationResId)
            // Force the animation to start.
            image.playAnimation()
        }
    }

    private fun resetViews() {
        isFirstRender = false
        binding.statusImage.isGone = true
        binding.statusImage.clearAnimation()

        binding.statusImageCopy.isGone = true
        binding.statusImageCopy.clearAnimation()

        // With no children left, the next container bind sees a count mismatch and rebuilds the
        // segments. Its `bind` also makes the container visible again when steps exist.
        binding.progressbarContainer.removeAllViews()
        binding.progressbarContainer.isGone = true

        binding.progressTitle.text = null
        binding.progressSubtitle.text = null

        binding.delayedUiGroup.isGone = true
        binding.estimatedArrivalGroup.isGone = true
        binding.estimatedArrivalValue.setDisclaimers(listOf())
    }

    fun bindUiModel(uiModel: OrderTrackingUiModel) {
        this.uiModel = uiModel
        when (uiModel) {
            is OrderTrackingUiModel.HiddenTrackingState -> {
                // Earlier contents stay in place while hidden. The next active bind resets them
                // because `isFirstRender` is already false.
                this.isVisible = false
            }
            is ActiveTrackingState -> {
                bindActive(uiModel)
            }
        }
    }

    private fun DisclaimerView.setDisclaimers(disclaimers: List<Disclaimer>) {
        // Applies one fixed appearance both when showing an arrival disclaimer and when clearing
        // it with an empty list.
        setDisclaimersWithAppearance(disclaimers, R.color.hs_gray, 18, Gravity.START, 1)
    }

    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }

    /**
     * Implemented by the host to receive the progress message of each active state.
     */
    interface Callbacks {
        fun onMessageSelected(message: String)
    }
}
