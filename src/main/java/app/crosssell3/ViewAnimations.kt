/*
 * Extension helpers that animate a view inside a ConstraintLayout. fadeOut and fadeIn set the
 * view's visibility and rewrite its height constraint on a clone of the root's constraints. They
 * then start a 300 ms ChangeBounds transition, so the parent animates the layout change. Being
 * members of an object, the extensions are only callable inside a scope such as
 * with(ViewAnimations).
 */
package app.crosssell3

import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

object ViewAnimations {
    fun View.fadeOut(root: ConstraintLayout) {
        visibility = View.GONE
        ConstraintSet().apply {
            clone(root)
            // The clone is keyed by the view's id, so the view needs an id set in the root layout.
            constrainHeight(this@fadeOut.id, 0)
            ChangeBounds().apply {
                setDuration(300L)
                setInterpolator(AccelerateDecelerateInterpolator())
            }.also {
                // The delayed transition must begin before applyTo, so that it records the bounds
                // before the new constraints and animates to the bounds after them.
                TransitionManager.beginDelayedTransition(root, it)
            }.let {
                applyTo(root)
            }
        }
    }

    fun View.fadeIn(root: ConstraintLayout) {
        visibility = View.VISIBLE
        ConstraintSet().apply {
            clone(root)
            constrainHeight(this@fadeIn.id, ConstraintSet.WRAP_CONTENT)
            ChangeBounds().apply {
                setDuration(300L)
                setInterpolator(AccelerateDecelerateInterpolator())
            }.also {
                TransitionManager.beginDelayedTransition(root, it)
            }.let {
                applyTo(root)
            }
        }
    }

    fun View.rotate(rotationAngle: Float) {
        // The angle is absolute, not added, so calling rotate(180f) twice leaves the view at 180
        // degrees.
        this.animate().rotation(rotationAngle).setDuration(300).start()
    }
}
