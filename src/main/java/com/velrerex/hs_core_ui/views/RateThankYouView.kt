/*
 * Plays a thank-you message as a three-step animation on the center dialog: fade in, hold, then
 * fade out, after which it hides the view and fires the caller's callback. bindUiModel fills in
 * the title and message, wires the chain through setAnimationListener and starts the first step.
 * Each FadeAnimationListener starts the next animation when its own one ends. The listener whose
 * next step is null ends the sequence.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import app.feedback.ui.ActionCallback
import app.ui.binding.RatingThankYouViewBinding
import app.ui.common.RateThankYouModel
import app.ui.helpers.getLocalizedString
import app.ui.helpers.setVisibleOrGone
import com.velrerex.hs_core_ui.R

internal class RateThankYouView(context: Context, attr: AttributeSet?) : FrameLayout(
    context,
    attr
) {

    private val binding = RatingThankYouViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Loaded once per view, but its listener is replaced on every bind, so the latest callback is
     * the one that fires.
     */
    private val fadeInAnimation =
        AnimationUtils.loadAnimation(context, R.anim.thankyou_animation_fade_in)

    /**
     * Builds a fresh chain of fade-in, keep and fade-out for each bind; only the last link carries
     * the callback.
     */
    private fun setAnimationListener(thankYouMessageCallback: ActionCallback) {
        val keepAnimation = AnimationUtils.loadAnimation(context, R.anim.thankyou_animation_keep)

        val fadeOutAnimation =
            AnimationUtils.loadAnimation(context, R.anim.thankyou_animation_fade_out)

        fadeInAnimation.setAnimationListener(
            createAnimationListener(
                keepAnimation,
                null
            )
        )

        keepAnimation.setAnimationListener(
            createAnimationListener(
                fadeOutAnimation,
                null
            )
        )
        fadeOutAnimation.setAnimationListener(createAnimationListener(null, thankYouMessageCallback))
    }

    fun bindUiModel(
        uiModel: RateThankYouModel,
        thankYouMessageCallback: ActionCallback,
    ) {
        val (title, thankYouMessage, showCelebration) = uiModel

        // Must run before startAnimation below, so the fade-in already has its listener when it
        // ends.
        setAnimationListener(thankYouMessageCallback)

        binding.apply {
            titleText.text = context.getLocalizedString(title)
            descText.text = context.getLocalizedString(thankYouMessage)
            centerDialog.startAnimation(fadeInAnimation)
            // The celebration animation is only turned on here; it is hidden again when the
            // fade-out ends.
            if (showCelebration) {
                animationView.setVisibleOrGone(true)
                animationView.playAnimation()
            }
        }
    }

    private fun createAnimationListener(
        fadeAnimation: Animation?,
        thankYouMessageCallback: ActionCallback?,
    ): Animation.AnimationListener = FadeAnimationListener(fadeAnimation, this, thankYouMessageCallback)

    private class FadeAnimationListener(
        private val fadeAnimation: Animation?,
        private val view: RateThankYouView,
        private val thankYouMessageCallback: ActionCallback?,
    ) : Animation.AnimationListener {

        override fun onAnimationRepeat(animation: Animation?) = Unit
        override fun onAnimationStart(animation: Animation?) = Unit
        override fun onAnimationEnd(animation: Animation?) {
            // A null next step marks the fade-out, the end of the chain: hide the celebration and
            // the root, then notify the caller once.
            if (fadeAnimation == null) {
                view.binding.animationView.setVisibleOrGone(false)
                view.binding.root.setVisibleOrGone(false)
                thankYouMessageCallback?.onActionTriggered()
            } else {
                view.binding.centerDialog.startAnimation(fadeAnimation)
            }
        }
    }
}
