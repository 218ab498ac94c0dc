/*
 * Shows an order's status card: title, subtitle, ETA with its indicator chip, and the step
 * progress bar, all inflated from one binding. setUiModel ignores a model equal to the last one
 * and hides the view for Hidden. For Shown it makes the view visible, then binds the labels, ETA,
 * indicator and progress in that order. The nested OTP notification view is exposed so callers can
 * drive it directly.
 */
package com.velrerex.postorder.components.ordertracking.orderstatus

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.binding2.OtpOrderStatusV3Binding
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView

open class OtpOrderStatusViewV3 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {
    private var uiModel: OrderStatus? = null
    private val binding = OtpOrderStatusV3Binding.inflate(LayoutInflater.from(context), this, true)

    private fun render(uiModel: OrderStatus.Shown) {
        visibility = View.VISIBLE

        bindLabels(uiModel.orderStateUiModel)
        bindEta(uiModel.eta)
        bindEtaIndicator(uiModel.etaIndicatorUiModel)
        bindProgress(uiModel.orderStateUiModel)
    }

    private fun bindEta(eta: String?) {
        with(binding) {
            // A null ETA means it is still loading, so the loader shows and the ETA text is
            // hidden. A value such as "12 min" hides the loader and shows the text.
            etaLoading.isVisible = eta == null
            this.eta.isGone = eta == null
            this.eta.text = eta
        }
    }

    private fun bindEtaIndicator(etaIndicator: OrderStatus.Shown.EtaIndicatorUiModel?) {
        with(binding) {
            if (etaIndicator == null) {
                this.etaIndicator.isGone = true
            } else {
                this.etaIndicator.isVisible = true
                this.etaIndicator.text = etaIndicator.message

                // The text color is changed only when one is given, so null keeps the current
                // color. The background tint is always set.
                etaIndicator.textColor
                    ?.also { this.etaIndicator.setTextColor(ContextCompat.getColor(context, it)) }

                this.etaIndicator.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(context, etaIndicator.backgroundColor)
                )
            }
        }
    }

    private fun bindLabels(stateUiModel: OrderStatus.Shown.StateUiModel) {
        with(binding) {
            orderStatus.setText(stateUiModel.stateTitle)
            orderSubTitle.setText(stateUiModel.stateDescription)
        }
    }

    private fun bindProgress(stateUiModel: OrderStatus.Shown.StateUiModel) {
        // Hands the model to the nested bar, which skips the update when the model equals the last
        // one it applied.
        binding.orderStatusProgressBar.setUiModel(stateUiModel.newProgressBar)
    }

    fun setUiModel(uiModel: OrderStatus) {
        // Relies on OrderStatus equality to skip rebinding data that has not changed.
        if (uiModel == this.uiModel) return
        this.uiModel = uiModel

        when (uiModel) {
            is OrderStatus.Hidden -> {
                visibility = View.GONE
            }
            is OrderStatus.Shown -> {
                render(uiModel)
            }
        }
    }

    val otpNotification: OtpNotificationView
        get() = binding.otpNotification
}
