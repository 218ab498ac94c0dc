/*
 * Shows a progress indicator with a highlight view that can pulse over it. The pulse animation is
 * built once in init and reused: startHighlight shows the highlight and starts it, stopHighlight
 * hides the highlight and cancels it.
 */
package app.orderstatus

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding2.ProgressbarComponentBinding

class HighlightProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    /**
     * Attached to this view, and declared before init so the binding already exists when
     * setupAnimation reads highlightView.
     */
    private val binding = ProgressbarComponentBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var highlightViewAnimation: ObjectAnimator

    init {
        setupAnimation()
    }

    // Pulsing scale animation of the highlight view, repeated back and forth forever
    private fun setupAnimation() {
        // Each half-cycle takes 500 ms, going from the view's current scale (1.0 if untouched) to
        // 0.95 wide and 0.5 tall, then reversing.
        highlightViewAnimation = ObjectAnimator.ofPropertyValuesHolder(
            binding.highlightView,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0.95f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f)
        ).apply {
            duration = 500L
            repeatMode = ObjectAnimator.REVERSE
            repeatCount = ObjectAnimator.INFINITE
        }
    }

    fun setHighlightVisible(visible: Boolean) {
        binding.highlightView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun startHighlight() {
        setHighlightVisible(true)
        highlightViewAnimation.start()
    }

    fun stopHighlight() {
        setHighlightVisible(false)
        highlightViewAnimation.cancel()
    }

    fun setProgressIndicatorColor(color: Int) {
        try {
            // color is a resource id; an unknown id is caught and printed, leaving the indicator
            // color as it was.
            binding.progressIndicator.setIndicatorColor(resources.getColor(color))
        } catch (ex: Resources.NotFoundException) {
            ex.printStackTrace()
        }
    }

    fun setProgress(progress: Int) {
        binding.progressIndicator.progress = progress
    }

    companion object
}
