/*
 * Renders an order-tracking status model into child views supplied by subclasses: texts, three
 * progress bars, an ETA with a loading placeholder, an ETA badge and a Lottie animation. render
 * skips a model equal to the last one, hides the view for Hidden, and for Shown binds every part
 * and then tells the optional callbacks which state key was selected.
 */
package app.orderstatus

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatus
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView

abstract class OrderStatusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): FrameLayout(context, attributeSet, defStyle) {

    /**
     * render compares each model to this one, so assigning it directly makes a later equal render
     * do nothing.
     */
    var uiModel: OrderStatus? = null
    private var callbacks: OrderStatusCallbacks? = null

    abstract val otpNotification: OtpNotificationView
    abstract val estimatedArrival: TextView
    abstract val orderStatus: TextView
    abstract val orderSubTitle: TextView
    abstract val progressBar1: LinearProgressIndicator
    abstract val progressBar2: LinearProgressIndicator
    abstract val progressBar3: LinearProgressIndicator
    abstract val etaLoadingText: TextView
    abstract val etaText: TextView
    abstract val etaIndicatorText: TextView
    abstract val orderStatusAnimation: LottieAnimationView

    fun setCallbacks(callbacks: OrderStatusCallbacks) {
        this.callbacks = callbacks
    }

    /**
     * Sets the view visible first, since a previous Hidden render may have hidden it.
     */
    private fun bindLoadedStatus(uiModel: OrderStatus.Shown) {
        this@OrderStatusView.visibility = VISIBLE
        estimatedArrival.setText(uiModel.estimatedArrivalTitle)
        loadAnimation(uiModel.stateAnimationFileName)
        bindStatusText(uiModel.orderStateUiModel)
        bindProgressBars(uiModel.orderStateUiModel)
        bindEta(uiModel.eta)
        bindEtaIndicator(uiModel.etaIndicatorUiModel)
        // Notify listener
        uiModel.orderStateUiModel.selectedStateKey?.let { stateKey ->
            callbacks?.onAnimationRequested(stateKey)
        }
    }

    private fun loadAnimation(animationFileName: String) {
        // getIdentifier returns 0 when no raw resource has that name; the animation view is then
        // hidden and nothing is loaded (Lottie's default failure listener throws on id 0).
        val animId = resources.getIdentifier(animationFileName, "raw", context.packageName)
        orderStatusAnimation.isVisible = animId != 0
        if (animId == 0) return
        orderStatusAnimation.setAnimation(animId)
        orderStatusAnimation.playAnimation()
    }

    /**
     * A null eta shows the loading placeholder and hides etaText; any string, even an empty one,
     * shows etaText instead.
     */
    private fun bindEta(eta: String?) {
        etaLoadingText.isVisible = eta == null
        etaText.isVisible = eta != null
        etaText.text = eta
    }

    /**
     * backgroundColor is used as a color resource id to tint the badge background.
     */
    private fun bindEtaIndicator(etaIndicatorUiModel: OrderStatus.Shown.EtaIndicatorUiModel?) {
        if (etaIndicatorUiModel == null) {
            etaIndicatorText.isVisible = false
        } else {
            etaIndicatorText.isVisible = true
            etaIndicatorText.text = etaIndicatorUiModel.message
            etaIndicatorText.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    etaIndicatorUiModel.backgroundColor
                )
            )
        }
    }

    private fun bindStatusText(stateUiModel: OrderStatus.Shown.StateUiModel) {
        orderStatus.text = stateUiModel.stateTitle
        orderSubTitle.text = stateUiModel.stateDescription
    }

    /**
     * Bars map to list indexes 0 to 2; a null or short list leaves the remaining bars untouched,
     * so a two-item list never changes progressBar3. An animating entry makes its bar
     * indeterminate with a fixed progress of 30; otherwise the entry's own progress is shown.
     */
    private fun bindProgressBars(stateUiModel: OrderStatus.Shown.StateUiModel) {
        stateUiModel.progressBars?.getOrNull(0)?.let { progress ->
            progressBar1.setIndicatorIndeterminate(progress.isAnimating)
            progressBar1.progress = if (progress.isAnimating) {
                30
            } else {
                progress.progress
            }
        }

        stateUiModel.progressBars?.getOrNull(1)?.let { progress ->
            progressBar2.setIndicatorIndeterminate(progress.isAnimating)
            progressBar2.progress = if (progress.isAnimating) {
                30
            } else {
                progress.progress
            }
        }

        stateUiModel.progressBars?.getOrNull(2)?.let { progress ->
            progressBar3.setIndicatorIndeterminate(progress.isAnimating)
            progressBar3.progress = if (progress.isAnimating) {
                30
            } else {
                progress.progress
            }
        }
    }

    /**
     * Changes mode only when it differs, hiding the bar while switching because the Material
     * indicator refuses to become indeterminate while visible; the bar ends visible even if it was
     * hidden before.
     */
    private fun LinearProgressIndicator.setIndicatorIndeterminate(indeterminate: Boolean) {
        if (isIndeterminate != indeterminate) {
            this.isVisible = false
            this.isIndeterminate = indeterminate
            this.isVisible = true
        }
    }

    /**
     * Skipping an equal model means the same Shown state does not replay the animation or fire the
     * callback again.
     */
    fun render(uiModel: OrderStatus) {
        if (uiModel == this.uiModel) {
            return
        }

        this.uiModel = uiModel
        // Hidden only hides this view and leaves child contents as last bound.
        when (uiModel) {
            is OrderStatus.Hidden -> this.isVisible = false
            is OrderStatus.Shown -> bindLoadedStatus(uiModel)
        }

    }
}
