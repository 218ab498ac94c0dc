/*
 * A custom horizontal scrollbar for a list. Its thumb follows the RecyclerView's horizontal scroll
 * offset, and dragging the thumb scrolls the list back. An optional pre-draw hook plays a one-time
 * nudge animation once the list is fully on screen. The scrollRange that bindRecyclerView computes
 * is shared by thumb placement, dragging and the nudge, and it is 0 until that call. The thumb's
 * position is its translationX, which is positive in LTR and runs up to zero from below in RTL.
 */
package com.velrerex.hs_core_ui.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ui.CampaignListener
import app.ui.binding.HorizontalListScrollbarBinding
import app.ui.helpers.isFullyVisible
import home.campaign.dpToPxInt
import layout.isLayoutRtl

class HorizontalListScrollbar(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    private val binding = HorizontalListScrollbarBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Length in milliseconds of each leg of the nudge animation.
     */
    private val animationDuration = 500L
    /**
     * Number of pixels the list content can scroll horizontally.
     */
    private var scrollRange = 0
    /**
     * X of the previous touch event, used to turn drag events into deltas.
     */
    private var lastTouchX = 0f
    /**
     * 18dp in pixels, subtracted from the track width to get how far the thumb can travel.
     */
    private val thumbWidth = 18.dpToPxInt(context)
    /**
     * Assigned only when attachPreDrawListener's conditions hold, and onPreDraw runs only through
     * that listener, so it has been set by then.
     */
    private lateinit var preDrawListener: ViewTreeObserver.OnPreDrawListener

    /**
     * Sets up the scroll listener, then the range, then the drag handling, and finally shows the
     * track and thumb.
     */
    fun bindRecyclerView(scrollingView: RecyclerView, recyclerViewMaxWidth: Int) {
        val isRtl = scrollingView.isLayoutRtl()
        attachScrollListener(isRtl, scrollingView)
        setRecyclerMaxWidth(recyclerViewMaxWidth)
        attachTouchListener(scrollingView)
        setScrollableViewVisibility(true)
    }

    fun attachPreDrawListener(
        parentHasBadge: Boolean,
        preDrawListenerAttached: Boolean,
        isRtl: Boolean,
        campaignListener: CampaignListener?,
        scrollingView: ViewGroup
    ) {
        // Installs the hook only when both flags are true.
        if (parentHasBadge && preDrawListenerAttached) {
            preDrawListener = ViewTreeObserver.OnPreDrawListener {
                onPreDraw(scrollingView, isRtl, campaignListener)
            }
            scrollingView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        }
    }

    // Plays the scroll hint once the list is on screen, then stops listening.
    private fun onPreDraw(
        scrollingView: ViewGroup,
        isRtl: Boolean,
        campaignListener: CampaignListener?
    ): Boolean {
        // Each frame before the list is shown and fully visible skips the hint and keeps the
        // listener. Returning true lets the frame draw in both cases.
        if (isScrollable(scrollingView)) {
            // With scrollRange 800, LTR animates scrollX to 200 and back to 0, while RTL animates
            // to 600 and on to 800.
            if (isRtl) {
                nudgeTowardEnd(scrollingView)
            } else {
                nudgeTowardStart(scrollingView)
            }

            val viewTreeObserver = scrollingView.viewTreeObserver
            // Removing the listener makes the hint play once.
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            campaignListener?.onCampaignDismissed()
        }
        return true
    }

    private fun isScrollable(scrollingView: ViewGroup): Boolean {
        return scrollingView.isShown && scrollingView.isFullyVisible()
    }

    private fun setScrollableViewVisibility(visible: Boolean) {
        binding.scrollableBackground.visibility = if (visible) View.VISIBLE else View.GONE
        binding.scrollbarThumb.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun nudgeTowardStart(scrollingView: ViewGroup) {
        animateScrollTo(scrollRange / 4, scrollingView) {
            scrollToStart(scrollingView)
        }
    }

    private fun nudgeTowardEnd(scrollingView: ViewGroup) {
        animateScrollTo(scrollRange - scrollRange / 4, scrollingView) {
            scrollToEnd(scrollingView)
        }
    }

    private fun scrollToStart(scrollingView: ViewGroup) {
        animateScrollTo(0, scrollingView)
    }

    private fun scrollToEnd(scrollingView: ViewGroup) {
        animateScrollTo(scrollRange, scrollingView)
    }

    private fun animateScrollTo(
        toValue: Int,
        scrollingView: ViewGroup,
        onAnimationEnd: () -> Unit = {}
    ) {
        // Starts from the view's current scrollX and moves it with scrollTo on each frame.
        val animator = ValueAnimator.ofInt(scrollingView.scrollX, toValue)
        animator.duration = animationDuration
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            onScrollAnimationUpdate(scrollingView, it)
        }
        animator.start()
        // The listener is added after start, but the animation ends on a later frame, so the
        // callback still runs.
        addAnimationEndCallback(animator, onAnimationEnd)
    }

    private fun onScrollAnimationUpdate(scrollingView: ViewGroup, valueAnimator: ValueAnimator) {
        val currentScrollValue = valueAnimator.animatedValue as Int
        scrollingView.scrollTo(currentScrollValue, 0)
    }

    private fun addAnimationEndCallback(animator: ValueAnimator, onEnd: () -> Unit) {
        animator.addListener(CallbackAnimatorListener(onEnd))
    }

    private fun attachTouchListener(scrollingView: ViewGroup) {
        // The touch listener returns handleThumbTouch's result, so events other than down and move
        // are not consumed.
        binding.scrollbarThumb.setOnTouchListener { _, event ->
            handleThumbTouch(scrollingView, event)
        }
    }

    private fun attachScrollListener(isRtl: Boolean, view: RecyclerView) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Uses the RecyclerView's computed offset, since it scrolls its children rather
                // than changing its own scrollX.
                val scrollOffset: Int = recyclerView.computeHorizontalScrollOffset()
                updateThumbPosition(scrollOffset, isRtl)
            }
        })
    }

    private fun updateThumbPosition(scrollOffset: Int, isRtl: Boolean) {
        if (isRtl) {
            setThumbPositionRtl(scrollOffset)
        } else {
            setThumbPositionLtr(scrollOffset)
        }
    }

    private fun setRecyclerMaxWidth(recyclerViewMaxWidth: Int) {
        // Measured against the display width, not this view's width. For example, a 2000px list on
        // a 1080px screen gives a range of 920.
        scrollRange = recyclerViewMaxWidth - context.resources.displayMetrics.widthPixels
    }

    private fun setThumbPositionLtr(scrollOffset: Int) {
        // Example: offset 460 of 920 is 0.5, and a 300px track with a 50px thumb leaves 250px of
        // travel, so the translation is 125.
        val positionPercentage = scrollOffset.toFloat() / scrollRange
        val maxThumbTravel = binding.scrollableBackground.width - thumbWidth
        val translationAmount = (positionPercentage * maxThumbTravel).toInt()
        binding.scrollbarThumb.translationX = translationAmount.toFloat()
    }

    private fun setThumbPositionRtl(scrollOffset: Int) {
        val positionPercentage = scrollOffset.toFloat() / scrollRange
        val maxThumbTravel = binding.scrollableBackground.width - thumbWidth
        val offset = (positionPercentage * maxThumbTravel).toInt()
        // With the same numbers, offset 0 gives a translation of -250 and full scroll gives 0.
        val translationAmount = binding.scrollableBackground.width - offset - thumbWidth
        binding.scrollbarThumb.translationX = -translationAmount.toFloat()
    }

    // Dragging the thumb scrolls the list proportionally to the thumb's position.
    private fun handleThumbTouch(scrollingView: ViewGroup, event: MotionEvent): Boolean {
        // Compares the raw action, and returns false for all other actions.
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.x
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = event.x - lastTouchX
                val maxTranslationX = (binding.scrollableBackground.width - thumbWidth).toFloat()
                // An RTL thumb's translation runs from -maxTranslationX to 0, so it is shifted
                // onto the 0..maxTranslationX track first.
                val newTranslationX = binding.scrollbarThumb.translationX + deltaX +
                        if (scrollingView.isLayoutRtl()) maxTranslationX else 0f
                // Keeps the thumb inside the track even when the finger moves past either end.
                val clampedTranslationX = newTranslationX.coerceIn(0f, maxTranslationX)
                // Example: 125 of 250px of travel with a range of 920 gives scrollX 460.
                val newScrollX = (clampedTranslationX / maxTranslationX * scrollRange).toInt()
                // RecyclerView does not support scrolling to an absolute position with scrollTo,
                // so it is scrolled by the difference from its current offset.
                if (scrollingView is RecyclerView) {
                    val currentOffset = scrollingView.computeHorizontalScrollOffset()
                    scrollingView.scrollBy(newScrollX - currentOffset, 0)
                } else {
                    scrollingView.scrollTo(newScrollX, 0)
                }
                lastTouchX = event.x
                true
            }

            else -> false
        }
    }

    /**
     * Forwards only the end event, and a cancelled animation never calls onEnd.
     */
    private class CallbackAnimatorListener(private val onEnd: () -> Unit) :
        Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            onEnd()
        }

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}
    }
}
