/*
 * A checkout bottom bar that exposes the order CTA button and holds two alternative countdown
 * timers and a price or error text. A boolean flag chooses which timer receives the duration and
 * which one is shown.
 */
package com.velrerex.android.web.v6.screens.joker.checkout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.velrerex.android.web.v6.screens.joker.menu.OrderCtaButton
import app.databinding.JokerOrderCtaBinding
import app.ui.helpers.setTextColorRes
import java.time.Duration

class CheckoutBottomPanel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding = JokerOrderCtaBinding.inflate(LayoutInflater.from(context), this, true)

    val cta: OrderCtaButton = binding.ctaButton

    /**
     * The flag here must match timerV2Enabled in setJokerVisibility, or the duration goes to a
     * view that is hidden.
     */
    fun setTimerDuration(duration: Duration, useTimerV2: Boolean) {
        if (useTimerV2) {
            binding.timerV2View.setDuration(duration)
        } else {
            binding.timerView.setDuration(duration)
        }
    }

    /**
     * When jokerVisible is true and timerV2Enabled is false, only timerView is shown. When
     * jokerVisible is false, both timers and the group are hidden.
     */
    fun setJokerVisibility(jokerVisible: Boolean, timerV2Enabled: Boolean) {
        binding.timerGroup.isVisible = jokerVisible
        binding.timerView.isVisible = !timerV2Enabled && jokerVisible
        binding.timerV2View.isVisible = timerV2Enabled && jokerVisible
    }

    /**
     * Only null hides the text, so an empty string still leaves priceText visible.
     */
    fun setErrorMessage(text: CharSequence?) {
        binding.priceText.text = text
        binding.priceText.isVisible = text != null
    }

    fun setErrorMessageColor(color: Int) {
        binding.priceText.setTextColorRes(color)
    }
}
