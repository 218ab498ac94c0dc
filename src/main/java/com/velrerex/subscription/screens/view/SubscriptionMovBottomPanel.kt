/*
 * Bottom panel showing a minimum order value message in one of two modes: setMinimumOrderValue
 * stores the VendorMov, shows its description and shows the tooltip icon only when there is a
 * tooltip message, while showMovMessage formats an amount and currency into a string resource and
 * hides the icon. Tapping the icon shows the stored tooltip above it.
 */
package com.velrerex.subscription.screens.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.text.BidiFormatter
import app.ui.helpers.TooltipDirection
import app.ui.helpers.showTooltip
import viewutils.isRtl
import com.velrerex.subscription.R
import subscription.binding.SubscriptionMenuMovBinding
import subscription.model.VendorMov

class SubscriptionMovBottomPanel(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private val binding = SubscriptionMenuMovBinding.inflate(LayoutInflater.from(context), this, true)
    private var vendorMov: VendorMov? = null

    init {
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.movTooltip.setOnClickListener { onTooltipClick(it) }
    }

    private fun onTooltipClick(view: View) {
        showTooltip()
    }

    private fun showTooltip() {
        // With no VendorMov stored yet, or an empty tooltip message, no tooltip is shown.
        val text = vendorMov?.tooltipMessage ?: ""
        if (text.isNotEmpty()) {
            binding.movTooltip.showTooltip(text, TooltipDirection.TOP)
        }
    }

    fun showMovMessage(mov: String, currency: String) {
        var currencyText = "$mov $currency"
        // In right-to-left layouts the amount and currency are wrapped with bidi marks, so a value
        // such as "10 EUR" keeps its own order inside the translated sentence.
        if (isRtl) {
            currencyText = BidiFormatter.getInstance().unicodeWrap("$mov $currency")
        }
        binding.tvMinimumOrder.text = resources.getString(
            R.string.minimum_order_value_message, currencyText
        )
        binding.movTooltip.visibility = View.GONE
    }

    fun setMinimumOrderValue(vendorMov: VendorMov) {
        this.vendorMov = vendorMov
        binding.tvMinimumOrder.text = vendorMov.description
        binding.movTooltip.visibility = if (vendorMov.tooltipMessage.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
