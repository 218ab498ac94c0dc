/*
 * Shows a wallet card with balance, an optional badge, a sliding tooltip and a shaking icon, and
 * passes tooltips, banners and clicks to a Callbacks host. bind first builds the shake animator
 * from the badge and stores the state. bindUiModel then writes the balance, fades in the badge,
 * hands the tooltip and banner to the callbacks and starts the shake. showTooltip2 styles the
 * tooltip and starts the slide-in, whose end listener schedules the slide-out after the tooltip's
 * duration. When the slide-out ends, the details group is hidden; release stops the animations and
 * drops the callbacks.
 */
package com.velrerex.android.web.v6.ui.views.homeWallet

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velrerex.android.web.R
import com.velrerex.net.Wallet
import app.databinding.CardLayoutBinding
import app.helpers.AppUtils
import java.util.concurrent.TimeUnit
import walletbanner.UIHomeWalletBanner
import wallettoolbar.UiHomeWalletToolbarItem
import app.wallet2.HomeWalletTooltip

class HomeWalletViewV2(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated and attached to this FrameLayout at construction, so the child views exist before
     * init runs.
     */
    private val binding = CardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val fadeDuration = 400L
    /**
     * Defaults to 2000 ms; showTooltip2 replaces it, and the slide-in end listener uses it as the
     * slide-out delay.
     */
    private var tooltipDuration = TimeUnit.SECONDS.toMillis(2)
    /**
     * Nullable, so callback calls before setCallbacks or after release are skipped.
     */
    private var callbacks: Callbacks? = null
    private lateinit var slideInAnimation: Animation
    private lateinit var slideOutAnimation: Animation
    private lateinit var fadeInAnimation: Animation
    private lateinit var fadeOutAnimation: Animation
    /**
     * Assigned only when a bound state has a badge; bindUiModel starts it under the same
     * condition, and release checks isInitialized before cancelling.
     */
    private lateinit var upDownAnimator: Animator
    private lateinit var uiModel: HomeWalletUiState

    init {
        // Animations are built before any bind or showTooltip2 can start them.
        initAnimations()
        setupClickListener()
    }

    /**
     * All three views get the same Animation instance, so they share its timing and listener.
     */
    private fun animateViews(animation: Animation) {
        binding.firstImage.startAnimation(animation)
        binding.titleText.startAnimation(animation)
        binding.cardView.startAnimation(animation)
    }

    /**
     * Exact string match: "0" counts as zero, but "0.00" or null do not.
     */
    private fun isZeroBalance(balance: String?) = "0" == balance

    /**
     * Returns an unstarted animator that moves closeIcon up and down through the shake keyframes.
     */
    @SuppressLint("Recycle")
    private fun createUpDownAnimator(uiModel: UiHomeWalletToolbarItem.ToolbarBadge): Animator {
        // Amplitude is given in dp and converted to pixels for TRANSLATION_Y.
        val amplitudePx = AppUtils.dpToPx(context, uiModel.amplitude)
        return ObjectAnimator.ofFloat(
            binding.closeIcon,
            TRANSLATION_Y,
            *createShakeKeyframes(uiModel.repeatCount, amplitudePx)
        ).apply {
            // One cycle per repeat, e.g. cycleDuration 300 and repeatCount 3 give 900 ms in total.
            duration = (uiModel.cycleDuration * uiModel.repeatCount).toLong()
            interpolator = LinearInterpolator()
        }
    }

    // Rest, then -amplitude/+amplitude once per repeat, then rest again.
    private fun createShakeKeyframes(
        repeats: Int,
        amplitudePx: Float
    ): FloatArray {
        // Example: repeats 2 and amplitude 8 give size 6, filled as [0, -8, 8, -8, 8, 0]; repeats
        // 0 gives [0, 0], so the icon does not move.
        return FloatArray(repeats * 2 + 2).also { keyframes ->
            keyframes[0] = 0f
            for (i in 1 until repeats * 2 step 2) {
                keyframes[i] = -amplitudePx
                keyframes[i + 1] = amplitudePx
            }
            keyframes[keyframes.lastIndex] = 0f
        }
    }

    private fun startSlideOutAfter(offset: Long) {
        // The offset is set before each start, so the slide-out waits that many milliseconds after
        // the slide-in ends.
        slideOutAnimation.startOffset = offset
        animateViews(slideOutAnimation)
    }

    private fun initAnimations() {
        with(context) {
            slideInAnimation =
                AnimationUtils.loadAnimation(this, R.anim.home_wallet_tooltip_slide_in).apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                            // The details group is shown as the slide-in begins, so the tooltip is
                            // visible while it moves in.
                            setContainerVisible(true)
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // Chains the slide-out, delayed by the current tooltipDuration.
                            startSlideOutAfter(tooltipDuration)
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                }
            slideOutAnimation =
                AnimationUtils.loadAnimation(this, R.anim.home_wallet_tooltip_slide_out).apply {
                    setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            // Hides the details group once the slide-out ends, closing the tooltip
                            // cycle.
                            setContainerVisible(false)
                        }

                        override fun onAnimationRepeat(animation: Animation?) {
                        }
                    })
                }
        }
        fadeInAnimation = AlphaAnimation(0f, 1f).apply {
            // fillAfter keeps the final alpha after the animation, so the faded-in badge stays
            // visible.
            fillAfter = true
            duration = fadeDuration
        }

        fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
            fillAfter = true
            duration = fadeDuration
        }
    }

    private fun bindUiModel(uiModel: HomeWalletUiState) {
        // Inside run, balance, currency and badgeCount refer to the toolbar item's fields.
        uiModel.toolbarItem.run {
            setBalanceText(balance, currency)
            // With a null badgeCount, the badge image is left unchanged and no fade runs.
            badgeCount?.let {
                setBadgeDrawable(it)
                startBadgeFadeIn()
            }

            // The tooltip and banner are not drawn here; they go to the callbacks and are dropped
            // if none are set.
            uiModel.tooltip?.let {
                callbacks?.showTooltip(it)
            }

            uiModel.banner?.let {
                callbacks?.showBanner(it)
            }

            // Same condition as in setUiModel for the same state, so upDownAnimator is always
            // initialized when it is started here.
            if (uiModel.toolbarItem.badge != null) {
                upDownAnimator.start()
            }
        }
    }

    private fun setBalanceText(balance: String?, currency: String?) {
        // A null part prints as the word null, e.g. balance null and currency EUR give "null EUR".
        val balanceText = "$balance $currency"
        binding.subtitleText.text = balanceText
        // A zero balance shows the up arrow, and any other value shows the down arrow.
        if (this.isZeroBalance(balance)) {
            binding.closeIcon.setImageResource(R.drawable.ic_arrow_up)
        } else {
            binding.closeIcon.setImageResource(R.drawable.ic_arrow_down)
        }
    }

    private fun setContainerVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.detailsGroup.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden group takes no layout space.
            binding.detailsGroup.visibility = View.GONE
        }
    }

    private fun setUiModel(uiModel: HomeWalletUiState) {
        // Without a badge, any animator from an earlier bind is kept but not started.
        uiModel.toolbarItem.badge?.let {
            upDownAnimator = createUpDownAnimator(it)
        }
        this.uiModel = uiModel
    }

    enum class DisplayKind(val value: String) {
        TOOLTIP("TOOLTIP"),
        BANNER("BANNER")
    }

    fun showTooltip2(uiHomeWalletTooltip: HomeWalletTooltip) {
        with(uiHomeWalletTooltip) {
            // Stored before the slide-in starts, because the slide-in end listener reads it to
            // delay the slide-out.
            tooltipDuration = visibilityDuration
            setAnchorDrawable(anchorDrawable)
            // SPANNABLE keeps any spans in content and lets them be changed later.
            binding.titleText.setText(content, TextView.BufferType.SPANNABLE)
            // textColor and backgroundColor are color resource ids resolved against the context.
            binding.titleText.setTextColor(ContextCompat.getColor(context, textColor))
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, backgroundColor))
            animateViews(slideInAnimation)
        }
    }

    /**
     * Cancels the four view animations and clears them from every animated view; upDownAnimator is
     * an Animator, so only release stops it.
     */
    fun clearAnimations() {
        slideInAnimation.cancel()
        fadeInAnimation.cancel()
        slideOutAnimation.cancel()
        fadeOutAnimation.cancel()

        binding.firstImage.clearAnimation()
        binding.titleText.clearAnimation()
        binding.cardView.clearAnimation()
        binding.secondImage.clearAnimation()
        binding.closeIcon.clearAnimation()
    }

    fun bind(uiModel: HomeWalletUiState) {
        setUiModel(uiModel)
        bindUiModel(uiModel)
    }

    fun setCallbacks(callbacks: Callbacks) {
        this.callbacks = callbacks
    }

    /**
     * Same as bind.
     */
    fun bindWallet(uiModel: HomeWalletUiState) = bind(uiModel)

    /**
     * Maps false to GONE, so the hidden card takes no layout space.
     */
    fun setVisibility(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** Stops every animation and drops the callbacks, for when the host view is destroyed. */
    fun release() {
        clearAnimations()
        // Guarded because upDownAnimator exists only after a bind whose state had a badge.
        if (::upDownAnimator.isInitialized) upDownAnimator.cancel()
        callbacks = null
    }

    interface Callbacks {
        fun showTooltip(tooltip: HomeWalletTooltip)
        fun showBanner(banner: UIHomeWalletBanner)
        fun onWalletClicked(wallet: Wallet)
    }

    private fun startBadgeFadeIn() {
        binding.secondImage.startAnimation(fadeInAnimation)
    }

    private fun setAnchorDrawable(drawableRes: Int) {
        binding.firstImage.setImageResource(drawableRes)
    }

    private fun setBadgeDrawable(drawableRes: Int) {
        binding.secondImage.setImageResource(drawableRes)
    }

    private fun setupClickListener() {
        // Taps before bind are ignored, since uiModel is lateinit.
        binding.contentLayout.setOnClickListener {
            if (::uiModel.isInitialized) callbacks?.onWalletClicked(uiModel.wallet)
        }
    }
}
