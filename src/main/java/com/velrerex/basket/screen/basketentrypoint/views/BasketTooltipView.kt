/*
 * Fades the tooltip layout in, keeps it opaque for a hold period, then fades it out and sets it to
 * GONE. Each showTooltip call cancels any running sequence and starts a new one, so repeated calls
 * restart the timing.
 */
package com.velrerex.basket.screen.basketentrypoint.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.basket.databinding.BasketTooltipViewBinding

class BasketTooltipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding =
        BasketTooltipViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val fadeInDuration = 300L
    private val fadeOutDuration = 300L
    private val displayDuration = 5000L

    /**
     * Keeps the running sequence so the next showTooltip call can cancel it before starting again.
     */
    private var tooltipAnimator: AnimatorSet? = null

    fun showTooltip() {
        val fadeInAnim = ObjectAnimator.ofFloat(binding.root, View.ALPHA, 0f, 1f).apply {
            duration = fadeInDuration
        }
        val fadeOutAnim = ObjectAnimator.ofFloat(binding.root, View.ALPHA, 1f, 0f).apply {
            duration = fadeOutDuration
            // Counted from the end of the 300 ms fade-in, so the tooltip stays opaque for 5000 ms
            // and is hidden about 5600 ms after the call.
            startDelay = displayDuration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.root.visibility = View.GONE
                }
            })
        }

        tooltipAnimator?.cancel()
        // Set after the cancel, so any GONE left by the end callback of a cancelled fade-out is
        // overridden.
        binding.root.visibility = VISIBLE
        tooltipAnimator = AnimatorSet().apply {
            playSequentially(fadeInAnim, fadeOutAnim)
            start()
        }
    }

}
