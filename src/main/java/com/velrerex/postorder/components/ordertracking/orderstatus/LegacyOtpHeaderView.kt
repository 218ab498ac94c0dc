/*
 * Shows the order-status header for the OTP flow. render stores the model and then either hides
 * the whole view or binds a ContentState into the title, progress labels, segmented bar, a Lottie
 * animation, an estimated-arrival disclaimer and a delayed notice. Every content bind after the
 * first calls reset first, so animations and segments from the previous model are cleared.
 * setCallbacks must run before render for a tracking id to reach onTrackingIdAvailable.
 * bottomView, topView and otpNotification expose inflated children to the host.
 */
package com.velrerex.postorder.components.ordertracking.orderstatus

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.velrerex.hs_core.model.Disclaimer
import com.velrerex.hs_core_ui.views.DisclaimerView
import com.velrerex.postorder.R
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatusUiModel.ContentState.ProgressInfo
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView
import mc0.LegacyOtpHeaderBinding
import vb0.OtpCallbacks

class LegacyOtpHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached to this FrameLayout at construction, so every child exists before the
     * first render.
     */
    private val binding = LegacyOtpHeaderBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Holds the last model given to render, HiddenState included; assigning it directly does not
     * redraw anything.
     */
    var uiModel: OrderStatusUiModel? = null
    private var callbacks: OtpCallbacks? = null

    /**
     * Stays true until the first ContentState is bound; a HiddenState render leaves it unchanged.
     */
    private var isFirstRender = true

    fun setCallbacks(callbacks: OtpCallbacks) {
        this.callbacks = callbacks
    }

    fun render(uiModel: OrderStatusUiModel) {
        this.uiModel = uiModel

        when (uiModel) {
            is OrderStatusUiModel.HiddenState -> {
                // Only visibility changes; bound content stays in the children until reset runs on
                // the next content bind.
                visibility = View.GONE
            }

            is OrderStatusUiModel.ContentState -> {
                bindContent(uiModel)
            }
        }
    }

    private fun bindContent(uiModel: OrderStatusUiModel.ContentState) {
        visibility = View.VISIBLE

        // On the very first bind the views are still as inflated, so reset is skipped.
        if (!isFirstRender) { reset() }

        isFirstRender = false

        binding.title.setText(uiModel.title)

        bindProgressLabels(uiModel.progressInfo)
        bindProgress(uiModel.progressInfo, uiModel.animationName, uiModel.estimatedArrival)
        bindEstimatedArrival(uiModel.estimatedArrival?.let { Disclaimer(it) })
        bindDelayedUi(uiModel.delayedUiText)
        // Fires on every content render that carries a tracking id, not only when it changes; with
        // no callbacks set the id is dropped.
        uiModel.progressInfo.trackingId?.let { callbacks?.onTrackingIdAvailable(it) }
    }

    private fun bindDelayedUi(text: String?) {
        // A null text hides the notice group; an empty string still shows it.
        binding.delayedUiGroup.visibility = if (text != null) View.VISIBLE else View.GONE
        binding.delayedUiText.text = text
    }

    private fun bindEstimatedArrival(value: Disclaimer?) {
        if (value != null) {
            binding.estimatedArrivalGroup.visibility = View.VISIBLE
            bindDisclaimer(binding.estimatedArrivalValue, listOf(value))
        } else {
            binding.estimatedArrivalGroup.visibility = View.GONE
        }
    }

    /**
     * Uses statusImage when an arrival estimate exists and statusImageCopy otherwise, hiding the
     * other; the caller sets the chosen view's visibility.
     */
    private fun selectAnimationView(estimatedArrival: String?): LottieAnimationView {
        return if (estimatedArrival != null) {
            binding.statusImageCopy.visibility = View.GONE
            binding.statusImage
        } else {
            binding.statusImage.visibility = View.GONE
            binding.statusImageCopy
        }
    }

    private fun bindProgressLabels(progressInfo: ProgressInfo) {
        binding.progressTitle.setText(progressInfo.title)
        binding.progressSubtitle.setText(progressInfo.subtitle)
    }

    private fun bindProgress(
        progressInfo: ProgressInfo,
        animationName: String,
        estimatedArrival: String?
    ) {
        binding.progressbarContainer.bind(progressInfo)

        // Load animation
        val animationResId = resources.getIdentifier(animationName, "raw", context.packageName)

        val animationView = selectAnimationView(estimatedArrival)
        animationView.visibility = if (animationResId != 0) View.VISIBLE else View.GONE
        if (animationResId == 0) return

        animationView.setAnimation(animationResId)
        animationView.playAnimation()
    }

    private fun reset() {
        isFirstRender = false

        // Reset animations
        binding.statusImage.visibility = View.GONE
        binding.statusImage.clearAnimation()

        binding.statusImageCopy.visibility = View.GONE
        binding.statusImageCopy.clearAnimation()

        // Reset progress items
        binding.progressbarContainer.removeAllViews()
        // Emptying the container makes the next bind see childCount 0 and rebuild every segment.
        binding.progressbarContainer.visibility = View.GONE

        binding.progressTitle.setText(null)
        binding.progressSubtitle.setText(null)

        // Reset delayed layout
        binding.delayedUiGroup.visibility = View.GONE

        binding.estimatedArrivalGroup.visibility = View.GONE
        // An empty list clears the previously set disclaimer text.
        bindDisclaimer(binding.estimatedArrivalValue, emptyList())
    }

    private fun bindDisclaimer(textView: DisclaimerView, list: List<Disclaimer>) {
        textView.setDisclaimersWithAppearance(
            list, R.color.hsDarkMoka,
            LOCALIZED_VALUE_VIEW_TEXT_SIZE_SP,
            Gravity.START,
            1
        )
    }

    val bottomView: ConstraintLayout get() = binding.bottomView

    val otpNotification: OtpNotificationView get() = binding.otpNotification

    val topView: ConstraintLayout get() = binding.topView

    private companion object {
        private const val LOCALIZED_VALUE_VIEW_TEXT_SIZE_SP = 18
    }
}
