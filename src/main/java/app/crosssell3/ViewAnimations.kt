package app.crosssell3

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import u3.c_2
import u3.m_2

object ViewAnimations {
    /**
     * Visibility is set before the constraint changes. fadeOut and fadeIn differ only in
     * visibility and in the size value passed.
     */
    fun View.fadeOut(root: ConstraintLayout) {
        visibility = View.GONE
        ConstraintSet().apply {
            j(root)
            n(this@fadeOut.id, 0)
            c_2().apply {
                // 300 ms matches the rotate duration below, keeping the animations in step.
                b0(300L)
                e0(AccelerateDecelerateInterpolator())
            }.also {
                m_2.b(root, it)
            }.let {
                d(root)
            }
        }
    }

    fun View.fadeIn(root: ConstraintLayout) {
        visibility = View.VISIBLE
        ConstraintSet().apply {
            j(root)
            n(this@fadeIn.id, -2)
            c_2().apply {
                b0(300L)
                e0(AccelerateDecelerateInterpolator())
            }.also {
                m_2.b(root, it)
            }.let {
                d(root)
            }
        }
    }

    fun View.rotate(rotationAngle: Float) {
        // Rotates to an absolute angle, not by an offset, so repeated calls with the same angle do
        // nothing.
        this.animate().rotation(rotationAngle).setDuration(300).start()
    }
}
