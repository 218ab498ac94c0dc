/*
 * Plays a one-shot pulse on a view: it scales up to 125% about its center, then back to normal
 * size. The second animation is chained from the first one's end callback.
 */
package app.ixsavia.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

object ViewPulseAnimator {
    fun startPulse(view: View) {
        // The pivot values of 0.5 relative to the view itself keep the growth centered instead of
        // anchored at the top-left corner.
        val growAnimation = ScaleAnimation(
            1f, 1.25f,
            1f, 1.25f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        growAnimation.duration = 200L
        // Holds the view at 1.25 after the grow ends, so the shrink starts from that size without
        // a snap back to 1.
        growAnimation.fillAfter = true

        val shrinkAnimation = ScaleAnimation(
            1.25f, 1f,
            1.25f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        shrinkAnimation.startOffset = 0L
        shrinkAnimation.duration = 400L
        // Chaining through the end callback makes the whole pulse last about 600 ms: 200 ms
        // growing, then 400 ms shrinking.
        growAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                view.startAnimation(shrinkAnimation)
            }
        })
        view.startAnimation(growAnimation)
        // The shrink animation is started once the grow animation ends, so it follows the
        // 200 ms grow without delay.
    }
}
