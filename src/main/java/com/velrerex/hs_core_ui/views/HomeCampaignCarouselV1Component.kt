/*
 * Horizontal campaign carousel with a custom scrollbar thumb that both follows and drives the
 * scroll position, plus an optional one-time auto-scroll nudge. setup must run before
 * submitCampaigns because it creates the lateinit adapter. Layout passes compute maxScrollX, and
 * scroll changes move the thumb; dragging the thumb maps its track position back to a scrollX. A
 * pre-draw listener waits until the content is shown and overflowing, then nudges part-way and
 * back, removes itself and reports ready.
 */
package com.velrerex.hs_core_ui.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.velrerex.hs_core.model.ui_model.UICampaign
import o50.HomeCampaignCarouselV1Binding
import q50.ScrollUtils
import app.swimlane3.CarouselAdapter as CampaignCarouselAdapter
import r50.CampaignSpacingDecoration
import home.campaign.ImageLoaderProvider as DensityProvider
import app.ui.util2.dpToPx
import x30.CarouselActions

class HomeCampaignCarouselV1Component(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = HomeCampaignCarouselV1Binding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Each leg of the nudge lasts this long, so the out-and-back nudge takes about one second.
     */
    private val animationDurationMs = 500L
    private lateinit var carouselCampaignAdapter: CampaignCarouselAdapter
    /**
     * Scroll range in pixels: the content width minus the container width. It stays 0 until the
     * first global layout.
     */
    private var maxScrollX = 0
    /**
     * Thumb width in pixels; it is subtracted from the background width to give the track the
     * thumb can travel.
     */
    private val thumbSize = dpToPx(18, context)
    private var lastTouchX = 0f
    /**
     * Kept from setup because the touch listener has no isRtl parameter but needs it to read the
     * thumb's translation.
     */
    private var isThumbRtl = false
    private lateinit var preDrawListener: ViewTreeObserver.OnPreDrawListener

    fun submitCampaigns(uiCampaigns: List<UICampaign>) {
        carouselCampaignAdapter.submitList(uiCampaigns)
    }

    fun setup(isRtl: Boolean, isScrollable: Boolean, isAutoScroll: Boolean, carouselActionsCallback: CarouselActions) {
        val spacingDecoration = CampaignSpacingDecoration(
            DensityProvider.instance().dpToPx(context, 12f).toInt(),
            DensityProvider.instance().dpToPx(context, 8f).toInt(),
            isRtl
        )
        // Spacing is built from 12dp and 8dp values converted to pixels, and the direction is
        // passed in.
        binding.campaignsRecyclerView.addItemDecoration(spacingDecoration)
        carouselCampaignAdapter = CampaignCarouselAdapter(carouselActionsCallback)
        binding.campaignsRecyclerView.adapter = carouselCampaignAdapter

        isThumbRtl = isRtl
        setupScrollable(isScrollable, isRtl)
        registerPreDrawListener(isAutoScroll, isScrollable, isRtl, carouselActionsCallback)
    }

    fun registerPreDrawListener(
        isAutoScroll: Boolean,
        isScrollable: Boolean,
        isRtl: Boolean,
        carouselActionsCallback: CarouselActions
    ) {
        // Auto-scroll applies only when the carousel is also scrollable.
        if (isAutoScroll && isScrollable) {
            preDrawListener = ViewTreeObserver.OnPreDrawListener {
                // Pre-draw fires on every frame until the content is shown and overflowing. Only
                // then does it animate, remove itself and report ready, so this runs once.
                // Returning true never cancels a draw.
                if (isScrollable()) {
                    if (isRtl) animateToEnd() else animateToStart()

                    binding.horizontalContainerView.viewTreeObserver
                        .removeOnPreDrawListener(preDrawListener)
                    carouselActionsCallback.onCarouselReady()
                }
                true
            }
            binding.horizontalContainerView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    private fun isScrollable() = binding.horizontalContainerView.isShown
            && ScrollUtils.hasScrollableContent(binding.horizontalContainerView)

    private fun setupScrollable(isScrollable: Boolean, isRtl: Boolean) {
        if (isScrollable) {
            setupScrollChangeListener(isRtl)
            // This global layout listener is never removed, so maxScrollX is recomputed on every
            // layout pass.
            awaitLayoutThenSync(isRtl)
            setupTouchListener()
        }
        setScrollableViewVisibility(isScrollable)
    }

    private fun setupScrollChangeListener(isRtl: Boolean) {
        binding.horizontalContainerView.setOnScrollChangeListener { _, scrollX, _, _, _ ->
            updateScroll(scrollX, isRtl)
        }
    }

    private fun awaitLayoutThenSync(isRtl: Boolean) {
        binding.horizontalContainerView.viewTreeObserver.addOnGlobalLayoutListener {
            // Example: content 1000px wide in a 400px container gives maxScrollX 600.
            maxScrollX = binding.horizontalContainerView.getChildAt(0).width -
                    binding.horizontalContainerView.width
            updateScroll(binding.horizontalContainerView.scrollX, isRtl)
        }
    }

    private fun updateScroll(scrollX: Int, isRtl: Boolean) {
        if (isRtl) moveThumbRight(scrollX) else moveThumbLeft(scrollX)
    }

    private fun moveThumbLeft(scrollX: Int) {
        val trackWidth = binding.scrollableBackground.width - thumbSize
        // Example: background 300px and thumb 54px give a 246px track; scrollX 300 of 600 gives
        // translationX 123.
        val translateX = (scrollX.toFloat() / maxScrollX * trackWidth).toInt()
        binding.scrollbarThumb.translationX = translateX.toFloat()
    }

    private fun moveThumbRight(scrollX: Int) {
        val trackWidth = binding.scrollableBackground.width - thumbSize
        val translateX = (scrollX.toFloat() / maxScrollX * trackWidth).toInt()
        // The position is measured from the right edge. With the same numbers, scrollX 0 gives
        // -246, scrollX 300 gives -123, and scrollX 600 gives 0.
        val translateXRtl = binding.scrollableBackground.width - translateX - thumbSize
        binding.scrollbarThumb.translationX = -translateXRtl.toFloat()
    }

    // Dragging the thumb scrolls the container proportionally to the thumb's position on its track
    private fun setupTouchListener() {
        binding.scrollbarThumb.setOnTouchListener { _, event ->
            var isTouchActive = true
            when (event.action) {
                MotionEvent.ACTION_DOWN -> lastTouchX = event.x
                MotionEvent.ACTION_MOVE -> {
                    val dx = event.x - lastTouchX
                    val trackWidth = binding.scrollableBackground.width - thumbSize

                    // In RTL, translationX runs from -trackWidth to 0. Adding trackWidth maps it
                    // onto the same 0..trackWidth range used in LTR.
                    val thumbOnTrack = binding.scrollbarThumb.translationX +
                            if (isThumbRtl) trackWidth.toFloat() else 0f
                    val newThumbX = (thumbOnTrack + dx)
                        .coerceIn(0f, trackWidth.toFloat())
                    val newScrollX = (newThumbX / trackWidth * maxScrollX).toInt()

                    binding.horizontalContainerView.scrollTo(newScrollX, 0)
                    lastTouchX = event.x
                }
                else
                -> isTouchActive = false
            }
            isTouchActive
        }
    }

    private fun setScrollableViewVisibility(isScrollable: Boolean) {
        binding.scrollableBackground.visibility = if (isScrollable) VISIBLE else GONE
        binding.scrollbarThumb.visibility = if (!isScrollable) GONE else VISIBLE
    }

    private fun animateToStart() {
        // Example: maxScrollX 600 animates to 150, then back to 0.
        val quarterScrollX = maxScrollX / 4
        animateScrollTo(quarterScrollX, onEnd = ::jumpToStart)
    }

    private fun jumpToStart() = animateScrollTo(0)

    private fun animateToEnd() {
        // Example: maxScrollX 600 animates to 450, then on to 600.
        val threeQuarterScrollX = maxScrollX - (maxScrollX / 4)
        animateScrollTo(threeQuarterScrollX, onEnd = ::jumpToEnd)
    }

    private fun jumpToEnd() = animateScrollTo(maxScrollX)

    private fun animateScrollTo(targetX: Int, onEnd: () -> Unit = {}) {
        // The animation starts from the current scrollX, so the second leg begins where the first
        // one ended.
        ValueAnimator.ofInt(binding.horizontalContainerView.scrollX, targetX).apply {
            duration = animationDurationMs
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                binding.horizontalContainerView.scrollTo(value, 0)
            }
        }.also { animator ->
            animator.start()
            // onEnd starts the second leg. The default empty lambda passed by the jump functions
            // ends the chain there.
            addEndListener(animator, onEnd)
        }
    }

    private fun addEndListener(animator: ValueAnimator, onEnd: () -> Unit) =
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) = onEnd()
            override fun onAnimationStart(animation: Animator) = Unit
            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })
}
