package com.velrerex.postorder.components.ordertracking.orderstatus

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView

/**
 * The order tracking header: the order state and its description, the ETA (or a loading text
 * while there is none), an on-time indicator, the state animation and three progress bars, one per
 * step. Each subclass inflates its own layout and hands its views over.
 */
abstract class BaseOtpHeaderView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    abstract val estimatedArrival: TextView
    abstract val etaIndicatorText: TextView
    abstract val etaLoadingText: TextView
    abstract val etaText: TextView
    abstract val orderStatus: TextView
    abstract val orderStatusAnimation: LottieAnimationView
    abstract val orderSubTitle: TextView
    abstract val otpNotification: OtpNotificationView
    abstract val progressBar1: LinearProgressIndicator
    abstract val progressBar2: LinearProgressIndicator
    abstract val progressBar3: LinearProgressIndicator

    private var uiModel: OrderStatus? = null

    /** An equal model is not bound again; Hidden only hides the header. */
    fun setUiModel(uiModel: OrderStatus) {
        if (uiModel == this.uiModel) return
        this.uiModel = uiModel
        when (uiModel) {
            is OrderStatus.Hidden -> visibility = View.GONE
            is OrderStatus.Shown -> render(uiModel)
        }
    }

    private fun render(uiModel: OrderStatus.Shown) {
        visibility = View.VISIBLE
        estimatedArrival.setText(uiModel.estimatedArrivalTitle)
        orderStatus.text = uiModel.orderStateUiModel.stateTitle
        orderSubTitle.text = uiModel.orderStateUiModel.stateDescription
        bindEta(uiModel.eta)
        bindEtaIndicator(uiModel.etaIndicatorUiModel)
        bindAnimation(uiModel.stateAnimationFileName)
        bindProgress(uiModel.orderStateUiModel.progressBars)
    }

    private fun bindEta(eta: String?) {
        // Exactly one of the loading text and the ETA shows.
        etaLoadingText.isVisible = eta == null
        etaText.isGone = eta == null
        etaText.text = eta
    }

    private fun bindEtaIndicator(indicator: OrderStatus.Shown.EtaIndicatorUiModel?) {
        if (indicator == null) {
            etaIndicatorText.isGone = true
            return
        }
        etaIndicatorText.isVisible = true
        etaIndicatorText.text = indicator.message
        indicator.textColor?.let { etaIndicatorText.setTextColor(ContextCompat.getColor(context, it)) }
        etaIndicatorText.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, indicator.backgroundColor))
    }

    private fun bindAnimation(fileName: String) {
        if (fileName.isEmpty()) {
            orderStatusAnimation.isGone = true
            return
        }
        orderStatusAnimation.isVisible = true
        orderStatusAnimation.setAnimation(fileName)
        orderStatusAnimation.playAnimation()
    }

    /** A bar without a model, or a null list, is left empty; an animating bar runs indeterminate. */
    private fun bindProgress(progressBars: List<OrderStatus.Shown.StateUiModel.StateProgressBarUiModel>?) {
        listOf(progressBar1, progressBar2, progressBar3).forEachIndexed { index, bar ->
            val model = progressBars?.getOrNull(index)
            if (model == null) {
                bar.isIndeterminate = false
                bar.progress = 0
            } else if (model.isAnimating) {
                bar.isIndeterminate = true
            } else {
                bar.isIndeterminate = false
                bar.progress = model.progress
            }
        }
    }
}
