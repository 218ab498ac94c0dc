/*
 * Draws a progress bar that fills from zero to its max over a configurable number of seconds, then
 * calls the registered end callback. The owner registers callbacks through the setters and then
 * calls `bindEvent` with a `Visible` state. That call fills in the address and pickup sections,
 * picks which modify button shows, and starts the animator. Either modify button invokes the
 * modify callback and then cancels the animator, so the end callback is not reached.
 */
package com.velrerex.postorder.components.checkout.orderplacingslider

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.velrerex.postorder.components.checkout.orderplacingslider.OrderPlacingSliderViewModel.SliderState
import com.velrerex.postorder.databinding.OrderPlacingSliderViewBinding
import kotlin.time.Duration.Companion.seconds

class OrderPlacingSliderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var binding: OrderPlacingSliderViewBinding
    /**
     * Created lazily on first access, after `init` has inflated the binding, so `progressBar.max`
     * is readable. Only the duration is later overwritten.
     */
    private val progressAnimator: ValueAnimator by lazy {
        ValueAnimator.ofInt(0, binding.progressBar.max).apply {
            duration = DEFAULT_ANIMATION_DURATION_S.seconds.inWholeMilliseconds
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private var progressBarEndCallback: (() -> Unit)? = null
    private var modifyOrderCallback: (() -> Unit)? = null

    init {
        binding = OrderPlacingSliderViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply {
            modifyOrderButton.setOnClickListener { modifyOrderCallback?.invoke(); progressAnimator.cancel() }
            modifyOrderButtonSecondary.setOnClickListener { modifyOrderCallback?.invoke(); progressAnimator.cancel() }
        }
    }

    /**
     * Resets progress to 0 before each start.
     */
    fun bindEvent(sliderState: SliderState.Visible) {
        bindAddress(sliderState.address)
        bindPickupInfo(sliderState.showPickUpInfo)
        setupModifyButton(sliderState)
        binding.progressBar.progress = 0
        binding.progressBar.isVisible = true

        // For example, a `sliderDuration` of 3 becomes 3000 ms and replaces the 4-second default.
        progressAnimator.duration = sliderState.sliderDuration.seconds.inWholeMilliseconds
        progressAnimator.addUpdateListener { onProgressUpdate(it) }
        progressAnimator.start()
    }

    private fun bindAddress(address: SliderState.Visible.AddressData?) {
        // A null address hides the whole section and clears both texts.
        binding.addressSection.isVisible = address != null
        binding.addressAlias.text = address?.title
        binding.addressText.text = address?.addressText
    }

    private fun bindPickupInfo(isShowPickUpInfo: Boolean) {
        binding.pickupInfo.isVisible = isShowPickUpInfo
    }

    private fun setupModifyButton(sliderState: SliderState.Visible) {
        // `Variation1` shows the primary button. `Variation2` and `ForPickUp` show the secondary
        // one. Any other `Visible` subtype shows neither.
        binding.modifyOrderButton.isVisible = sliderState is SliderState.Visible.Variation1
        binding.modifyOrderButtonSecondary.isVisible =
            sliderState is SliderState.Visible.Variation2 ||
                sliderState is SliderState.Visible.ForPickUp
    }

    private fun onProgressUpdate(valueAnimator: ValueAnimator) {
        binding.progressBar.progress = valueAnimator.animatedIntValue

        // With a max of 100, the callback fires on the frame whose value is exactly 100. An
        // `ofInt` animator hits that value only when it runs to completion.
        if (valueAnimator.animatedIntValue == binding.progressBar.max) onAnimationFinished()
    }

    /**
     * The cast is valid because the animator is built with `ofInt`.
     */
    private val ValueAnimator.animatedIntValue: Int
        get() = animatedValue as Int

    private fun onAnimationFinished() {
        progressBarEndCallback?.invoke()
    }

    fun setProgressBarAnimationEndCallback(callback: () -> Unit) {
        progressBarEndCallback = callback
    }

    fun setModifyOrderCallback(callback: () -> Unit) {
        modifyOrderCallback = callback
    }

    /**
     * Exposed so the dialog can check and cancel a running countdown in `onStop`.
     */
    fun getAnimator(): ValueAnimator? = progressAnimator
}

/**
 * Fallback duration in seconds, used until `bindEvent` sets one.
 */
private const val DEFAULT_ANIMATION_DURATION_S = 4
