/*
 * Shows a subscription summary card: bindUiModel copies the plan, expiry date, status text and
 * end-date label from the UI model into the inflated card, then derives two flags that
 * applyStatusColors uses to tint only the status label.
 */
package com.velrerex.subscription.screens.manage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.velrerex.subscription.R
import subscription.ManageSubscriptionInfoUiModel as SubscriptionInfoUiModel
import subscription.binding.SubscriptionInfoCardBinding
import subscription.model.Subscription

class ManageSubscriptionInfoView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private val binding = SubscriptionInfoCardBinding.inflate(LayoutInflater.from(context), this, true)

    internal fun bindUiModel(uiModel: SubscriptionInfoUiModel) {
        binding.tvPlan.text = uiModel.plan
        binding.tvExpiryDate.text = uiModel.expiryDate
        binding.tvSubscriptionStatus.text = uiModel.statusValue
        binding.tvExpiryDateTitle.text = uiModel.endDateLabel

        // The status type and the cancelled flag are read separately, so both must agree with the
        // status text for the color to match it.
        applyStatusColors(
            isActive = uiModel.status is Subscription.SubscriptionStatus.ActiveStatus,
            isCancelled = uiModel.isCancelled
        )
    }

    private fun applyStatusColors(isActive: Boolean, isCancelled: Boolean) {
        var backgroundColor: Int
        var textColor: Int

        // Green only for an active status that is not cancelled; an active but cancelled
        // subscription, or any non-active status, falls through to coral, so cancellation wins
        // over activity.
        if (isActive && !isCancelled) {
            backgroundColor = ContextCompat.getColor(context, R.color.hsGreen07)
            textColor = ContextCompat.getColor(context, R.color.green)
        } else {
            backgroundColor = ContextCompat.getColor(context, R.color.light_coral)
            textColor = ContextCompat.getColor(context, R.color.coral)
        }

        binding.tvSubscriptionStatus.setBackgroundColor(backgroundColor)
        binding.tvSubscriptionStatus.setTextColor(textColor)
    }
}
