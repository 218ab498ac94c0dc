/*
 * Renders an OrderStatus model into the inflated legacy OTP header layout. render stores the
 * model, then either hides the view or binds a Shown state. Binding a Shown state fills the title
 * and description, progress bars, status animation, ETA disclaimer and delay message, then reports
 * the selected state key to the callbacks. The firstUpdate flag is shared between bindLoadedState
 * and resetViews, so every Shown render after the first clears the previous content before
 * binding. setCallbacks must run before render for the animation request to reach anyone.
 */
package com.velrerex.postorder.components.ordertracking.orderstatus.legacy

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.OtpHeaderLegacyBinding
import app.orderstatus.OrderStatusCallbacks
import com.airbnb.lottie.LottieAnimationView
import com.velrerex.hs_core.model.Disclaimer
import com.velrerex.hs_core_ui.views.DisclaimerView
import com.velrerex.postorder.R
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatus
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatus.Shown.StateUiModel
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView

class LegacyOtpHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Inflated and attached to this FrameLayout during construction; the public view properties
     * below are read from it.
     */
    private val binding: OtpHeaderLegacyBinding = OtpHeaderLegacyBinding.inflate(LayoutInflater.from(context), this, true)

    val topView: ConstraintLayout = binding.topView

    val bottomView: ConstraintLayout = binding.bottomView

    val otpNotification: OtpNotificationView = binding.otpNotification

    /**
     * Stays true until the first Shown render; while true, bindLoadedState skips resetViews.
     */
    private var firstUpdate = true

    /**
     * Null until setCallbacks is called; while null, onAnimationRequested is skipped.
     */
    private var callbacks: OrderStatusCallbacks? = null

    /**
     * Holds the last model passed to render, including Hidden.
     */
    var uiModel: OrderStatus? = null

    fun setCallbacks(callbacks: OrderStatusCallbacks) {
        this.callbacks = callbacks
    }

    // Uses the main status image when an ETA is present, otherwise the copy; the other one is hidden.
    private fun pickStatusImage(eta: String?): LottieAnimationView {
        return if (eta == null) {
            binding.statusImage.visibility = View.GONE
            binding.statusImageCopy
        } else {
            binding.statusImageCopy.visibility = View.GONE
            binding.statusImage
        }
    }

    /**
     * Every disclaimer in this view uses the same fixed colour and start gravity; resetViews
     * passes an empty list to clear the ETA value.
     */
    private fun showDisclaimers(view: DisclaimerView, disclaimers: List<Disclaimer>) {
        view.setDisclaimersWithAppearance(disclaimers, R.color.hsDarkMoka, 18, Gravity.START, 1)
    }

    private fun bindEtaTexts(stateUi: StateUiModel) {
        binding.orderStatusTitle.text = stateUi.stateTitle
        binding.orderStatusDescription.text = stateUi.stateDescription
    }

    private fun bindAnimation(stateUi: StateUiModel, fileName: String?, eta: String?) {
        // The container hides itself when the model carries no progress bars.
        binding.progressbarContainer.bindProgress(stateUi)
        // Resolves the file name to a raw resource id, which is 0 when no matching resource
        // exists; a 0 id hides the animation view and loads nothing (Lottie's default failure
        // listener throws on id 0).
        val animationRawId = resources.getIdentifier(fileName, "raw", context.packageName)
        // Picks one of the two views and hides the other before visibility is set, so only one can
        // show; for example, a null eta uses the copy and hides statusImage.
        val animationView = pickStatusImage(eta)
        animationView.visibility = if (animationRawId != 0) View.VISIBLE else View.GONE
        if (animationRawId == 0) return
        animationView.setAnimation(animationRawId)
        animationView.playAnimation()
    }

    private fun bindDelayedUi(delayMessage: String?) {
        // The group shows only for a non-null message; the text is still assigned when the message
        // is null, which clears it.
        binding.delayedUiGroup.visibility = if (delayMessage != null) View.VISIBLE else View.GONE
        binding.delayedMessage.text = delayMessage
    }

    private fun bindEstimatedArrival(disclaimer: Disclaimer?) {
        // The ETA string is shown as a single disclaimer, and the whole group is hidden when there
        // is none.
        if (disclaimer != null) {
            binding.estimatedArrivalGroup.visibility = VISIBLE
            showDisclaimers(binding.estimatedArrivalValue, listOf(disclaimer))
        } else {
            binding.estimatedArrivalGroup.visibility = GONE
        }
    }

    private fun bindLoadedState(uiModel: OrderStatus.Shown) {
        this.visibility = View.VISIBLE
        // On later renders, old bars, animations and texts are cleared first, so nothing from the
        // previous state remains when a field is absent in the new one.
        if (!firstUpdate) resetViews()
        firstUpdate = false
        binding.estimatedArrival.setText(uiModel.estimatedArrivalTitle)

        bindEtaTexts(uiModel.orderStateUiModel)
        bindAnimation(uiModel.orderStateUiModel, uiModel.stateAnimationFileName, uiModel.eta)
        // A null eta gives a null disclaimer, which hides the estimated-arrival group.
        bindEstimatedArrival(uiModel.eta?.let { Disclaimer(it) })
        bindDelayedUi(uiModel.delayMessage)

        // Fires on every Shown render that has a selected key, after all views are bound.
        uiModel.orderStateUiModel.selectedStateKey?.let {
            callbacks?.onAnimationRequested(it)
        }
    }

    fun render(uiModel: OrderStatus) {
        this.uiModel = uiModel
        when (uiModel) {
            is OrderStatus.Hidden -> {
                // Only visibility changes; the bound content and firstUpdate are left as they
                // were.
                this.visibility = GONE
            }

            is OrderStatus.Shown -> {
                bindLoadedState(uiModel)
            }
        }
    }

    private fun resetViews() {
        firstUpdate = false
        binding.statusImage.visibility = View.GONE
        binding.statusImage.clearAnimation()
        binding.statusImageCopy.visibility = View.GONE
        binding.statusImageCopy.clearAnimation()
        // With all children removed, the next bindProgress finds a count mismatch and rebuilds its
        // bars.
        binding.progressbarContainer.removeAllViews()
        binding.progressbarContainer.visibility = View.GONE
        binding.orderStatusTitle.text = null
        binding.orderStatusDescription.text = null
        binding.delayedUiGroup.visibility = View.GONE
        binding.estimatedArrivalGroup.visibility = View.GONE
        showDisclaimers(binding.estimatedArrivalValue, listOf())
    }
}
