/*
 * Shows a banner card that appears and then hides itself. display fills in the icon, colour and
 * text from the UI model, makes the view visible and waits for a layout pass to learn the full
 * height. FullHeightLayoutListener stores that height and calls playExpandAnimation, which fades
 * the card in while its height grows from zero. When the growth ends, the collapse starts: after
 * collapseDelay the card fades out and shrinks to zero height, and at the end the whole view is
 * set GONE. When the system animator duration scale is zero, both animations are skipped and the
 * view is simply hidden after collapseDelay.
 */
package com.velrerex.android.web.v6.ui.views.homeWallet.banner

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.provider.Settings
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.CardContentBinding
import walletbanner.UIHomeWalletBanner
import java.util.concurrent.TimeUnit

class HomeWalletBannerView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    // This is declared above init because property initializers and init blocks run in source
    // order, and setupAnimators needs parentView.
    private val binding = CardContentBinding.inflate(LayoutInflater.from(context), this, /*attachToRoot =*/ true)
    private var uiModel: UIHomeWalletBanner? = null
    // The height to expand to, in pixels. FullHeightLayoutListener sets it before
    // playExpandAnimation runs. If it stays 0, the expand animates from 0 to 0.
    var fullViewHeight = 0

    // setupAnimators gives both sets empty instances, so cancelAnimations and waitBeforeDismissing
    // can use them before any animation has run. The play methods replace them.
    private lateinit var expandAnimatorSet: AnimatorSet
    private lateinit var collapseAnimatorSet: AnimatorSet

    private lateinit var fadeInAnimator: ObjectAnimator
    private lateinit var fadeOutAnimator: ObjectAnimator

    private lateinit var heightAnimatorUpdateListener: ValueAnimator.AnimatorUpdateListener
    private lateinit var expandAnimatorListener: Animator.AnimatorListener
    private lateinit var collapseAnimatorListener: Animator.AnimatorListener

    // The delay in milliseconds between the end of the expand and the start of the collapse. It is
    // 2000 by default and is replaced by each model's dismissDelay. It must stay above init, which
    // reads it.
    private var collapseDelay = TimeUnit.SECONDS.toMillis(2)
    private val animationDuration = 400L

    private fun isAnimatorEnabled(): Boolean {
        // If the setting is missing, the value reads as 0, which is treated the same as animations
        // being turned off.
        val animatorDurationScale: Float = Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        return animatorDurationScale != 0f
    }

    private fun createCollapseAnimator(view: View): ValueAnimator {
        return ValueAnimator
            .ofInt(view.height, /*until*/ 0).apply {
                this.addUpdateListener(heightAnimatorUpdateListener)
                this.addListener(collapseAnimatorListener)
            }
    }

    private fun createExpandAnimator(view: View): ValueAnimator {
        return ValueAnimator
            .ofInt(0, /*until*/ fullViewHeight).apply {
                this.addUpdateListener(heightAnimatorUpdateListener)
                this.addListener(expandAnimatorListener)
            }
    }

    init {
        setupAnimators()
    }

    private fun setupAnimators() {
        // Every set reuses these two alpha animators. The set's duration and interpolator override
        // their own.
        fadeInAnimator = ObjectAnimator.ofFloat(binding.parentView, View.ALPHA, 0f, 1f)
        fadeOutAnimator = ObjectAnimator.ofFloat(binding.parentView, View.ALPHA, 1f, 0f)

        expandAnimatorSet = AnimatorSet().apply {
            interpolator = DecelerateInterpolator()
            duration = animationDuration
        }

        collapseAnimatorSet = AnimatorSet().apply {
            interpolator = DecelerateInterpolator()
            duration = animationDuration
            startDelay = collapseDelay
        }

        expandAnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                startCollapse(/*bannerView =*/ this@HomeWalletBannerView)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }
        collapseAnimatorListener = object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                setVisibleFromListener(/*bannerView =*/ this@HomeWalletBannerView, /* visible = */ false)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }

        // A Kotlin lambda has no `this` of its own, so `this` here is the banner.
        heightAnimatorUpdateListener = ValueAnimator.AnimatorUpdateListener { updateHeight(/*bannerView =*/ this, it) }
    }

    private companion object {
        fun updateHeight(bannerView: HomeWalletBannerView, it: ValueAnimator) {
            bannerView.apply {
                // Example: with fullViewHeight 300 and the decelerate curve, 200 ms into the 400
                // ms expand the fraction is 1 - 0.5² = 0.75, so the height becomes 225.
                // requestLayout is needed for the new height to be applied.
                binding.parentView.layoutParams.height = it.animatedValue as Int
                binding.parentView.requestLayout()
            }
        }

        fun hideAfterDelay(bannerView: HomeWalletBannerView) {
            bannerView.apply {
                applyVisibility(/*isVisible =*/ false)
            }
        }

        fun startCollapse(bannerView: HomeWalletBannerView) {
            bannerView.apply {
                playCollapseAnimation()
            }
        }

        fun setVisibleFromListener(bannerView: HomeWalletBannerView, visible: Boolean) {
            bannerView.apply {
                applyVisibility(/*isVisible =*/ visible)
            }
        }
    }

    /**
     * Fades the banner out while shrinking it to zero height, after the collapse delay.
     */
    private fun playCollapseAnimation() {
        // A new set and height animator are built on each call, taking the view's height at that
        // moment; a set played before would also replay the height animators it was given then.
        collapseAnimatorSet = AnimatorSet().apply {
            interpolator = DecelerateInterpolator()
            duration = animationDuration
            startDelay = collapseDelay
            playTogether(
                fadeOutAnimator,
                createCollapseAnimator(/*view =*/ binding.parentView)
            )
            start()
        }
    }

    fun playExpandAnimation() {
        // A zero scale means animations are off. The card stays at its laid-out size and is set
        // GONE after collapseDelay, with no fade or height change.
        if (isAnimatorEnabled()) {
            // A new set on each call, as for the collapse.
            expandAnimatorSet = AnimatorSet().apply {
                interpolator = DecelerateInterpolator()
                duration = animationDuration
                playTogether(
                    fadeInAnimator,
                    createExpandAnimator(/*view =*/ binding.parentView)
                )
                start()
            }
        } else {
            postDelayed({
                hideAfterDelay(/*bannerView =*/ this)
            }, /* delayMillis =*/ collapseDelay)
        }
    }

    private fun waitForLayout(view: View) {
        // Show the banner and wait for its layout to know the full height before expanding
        applyVisibility(/*isVisible =*/ true)

        val layoutListener = FullHeightLayoutListener(/*view =*/ view, /*bannerView =*/ this)
        // Each call registers a new listener, which removes itself after the first layout pass it
        // sees.
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun display(uiModel: UIHomeWalletBanner) {
        // A running expand or collapse is stopped first, so the old height animation does not keep
        // resizing the card while the new content is laid out.
        cancelAnimations()
        this.uiModel = uiModel
        applyUiModel(uiModel)
    }

    private fun cancelAnimations() {
        // View animations are separate from Animator sets, so both kinds are cleared.
        binding.parentView.animation?.cancel()
        binding.parentView.clearAnimation()
        expandAnimatorSet.cancel()
        collapseAnimatorSet.cancel()
    }

    private fun applyVisibility(isVisible: Boolean) {
        // GONE is used rather than INVISIBLE, so the banner takes up no space once hidden.
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setBackground(color: Int) {
        binding.cardView.setCardBackgroundColor(
            ContextCompat.getColor(context, color)
        )
    }

    private fun setContent(string: SpannableString) {
        binding.contentText.setText(string, TextView.BufferType.SPANNABLE)
    }

    private fun setIcon(icon: Int) {
        binding.iconView.setImageResource(icon)
    }

    private fun waitBeforeDismissing(timeTillDismiss: Long) {
        // Example: a dismissDelay of 5000 keeps the card at full height for 5000 ms between the
        // 400 ms expand and the 400 ms collapse. The new set built in playCollapseAnimation reads
        // collapseDelay; the next line only updates the current set.
        collapseDelay = timeTillDismiss
        collapseAnimatorSet.startDelay = collapseDelay
    }

    private fun applyUiModel(uiModel: UIHomeWalletBanner) {
        waitBeforeDismissing(/*timeTillDismiss =*/ uiModel.dismissDelay)
        this.uiModel = uiModel
        setIcon(icon = uiModel.icon)
        setBackground(color = uiModel.backgroundColor)
        setContent(string = uiModel.content)
        // This is the last step, after the content is set, so the measured height includes the new
        // text.
        waitForLayout(/*view =*/ binding.parentView)
    }
}
