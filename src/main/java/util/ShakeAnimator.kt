package util

import android.animation.ObjectAnimator
import android.view.View

/**
 * Draws the eye to a view whose input is missing or wrong: [animate] shakes it sideways and
 * brings it back to rest.
 */
class ShakeAnimator private constructor() {

    /** Shakes [view] left and right for [durationMs] milliseconds; it ends where it started. */
    fun animate(view: View, durationMs: Long) {
        val amplitude = SHAKE_DP * view.resources.displayMetrics.density
        ObjectAnimator.ofFloat(
            view, View.TRANSLATION_X,
            0f, amplitude, -amplitude, amplitude, -amplitude, amplitude / 2, -amplitude / 2, 0f
        ).apply {
            duration = durationMs
            start()
        }
    }

    fun animate(view: View, durationMs: Int) = animate(view, durationMs.toLong())

    companion object {
        private const val SHAKE_DP = 8f
        private val instance = ShakeAnimator()

        @JvmStatic
        fun getInstance(): ShakeAnimator = instance
    }
}
