/*
 * View helpers for measuring offsets between views, running code once after layout, converting dp
 * to pixels, fading and sliding views with end callbacks, checking ellipsis and visibility inside
 * scrolling containers, and showing or hiding the soft keyboard. Fades and slides last 600 ms.
 * fadeOut and slideOutDelayed wait 1500 ms, and slideInDelayed waits 200 ms.
 */
package app.ui.util2

import android.animation.Animator
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.R
import kotlin.math.roundToInt

/*
 Extension functions
 */

fun View.verticalOffsetFrom(other: View): Int {
    // Compares the tops of the visible on-screen rectangles. A positive result means other's
    // visible top lies lower, e.g. 500 − 300 = 200.
    val viewLoc = Rect()
    getGlobalVisibleRect(viewLoc)
    val fromLoc = Rect()
    other.getGlobalVisibleRect(fromLoc)

    return fromLoc.top - viewLoc.top
}

/**
 * Extension method to run given function when the view layout succeed
 */
fun View.doOnGlobalLayout(func: () -> Unit) {
    // The listener unregisters itself before calling func, so func runs on the first global layout
    // only.
    viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver?.removeOnGlobalLayoutListener(this)
            func()
        }
    })
}

fun dpToPx(dp: Int, context: Context?): Int {
    val density = if (context != null) context.resources.displayMetrics.densityDpi
        else Resources.getSystem().displayMetrics.densityDpi
    // Result is rounded after multiplying: at 420 dpi, 420/160 = 2.625, so 10 dp gives
    // 26 px.
    return (dp * density / 160f).roundToInt()
}

/**
 * visible = true animates alpha from 1 to 0, and false from 0 to 1. The view is made VISIBLE first
 * in both cases and is not hidden at alpha 0.
 */
fun View.animateFade(visible: Boolean, delay: Long, onEnd: () -> Unit) {
    val targetAlpha = if (visible) 0f else 1f
    val startAlpha = if (visible) 1f else 0f
    val duration = 600L
    visibility = View.VISIBLE
    alpha = startAlpha
    animate()
        .alpha(targetAlpha)
        .setDuration(duration)
        .setStartDelay(delay)
        .setListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                onEnd()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        .start()
}

fun View.fadeIn(onEnd: () -> Unit = {}) {
    // Starts at alpha 0 with no delay and ends fully opaque.
    animateFade(visible = false, delay = 0L, onEnd)
}

fun View.fadeOut(onEnd: () -> Unit) {
    // Starts at alpha 1, waits 1500 ms, then fades to 0.
    animateFade(visible = true, delay = 1500L, onEnd)
}

fun View.viewColor(colorResId: Int) = context.contextColor(colorResId)

/**
 * Only the last line is checked. Before the first layout pass, layout is null and the result is
 * false.
 */
fun TextView.hasEllipsizedLine() =
    layout != null && layout.getEllipsisCount(lineCount - 1) > 0

/**
 * Extension method to hide keyboard from a given view
 */
fun View.hideKeyboardFromView(): Boolean {
    val iMm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return iMm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Example with threshold 0.45, y = 1000 and height 200: the bounds are 1090 and 1110, so the
 * drawing rect must span both, which means at least 110 px (55%) must show when the view is cut
 * off on one side.
 */
fun NestedScrollView.isVisibleInScroll(view: View, threshold: Double = 0.45): Boolean {
    val scrollBounds = Rect()
    this.getDrawingRect(scrollBounds)

    val viewBot = view.y + view.height
    val firstFilterBot = view.y + view.height * threshold
    val topFilterBot = viewBot - view.height * threshold

    if (scrollBounds.top < firstFilterBot && scrollBounds.bottom > topFilterBot) {
        return true
    } else {
        return false
    }
}

/**
 * Same band test as isVisibleInScroll, applied to this RecyclerView's drawing rect.
 */
fun RecyclerView.isVisibleInRecycler(view: View, threshold: Double = 0.45): Boolean {
    val scrollBounds = Rect()
    this.getDrawingRect(scrollBounds)

    val viewBot = view.y + view.height
    val firstFilterBot = view.y + view.height * threshold
    val topFilterBot = viewBot - view.height * threshold

    if (scrollBounds.top < firstFilterBot && scrollBounds.bottom > topFilterBot) {
        return true
    } else {
        return false
    }
}

fun TextView.setTitleText(titleText: String) {
    // An empty title hides the view with GONE, and the text is assigned either way.
    visibility = if (titleText.isNotEmpty()) View.VISIBLE else View.GONE
    text = titleText
}
fun ImageView.setRemoveIcon(iconType: Int) {
    // Only iconType 1 selects ic_counter_delete. Every other value gets ic_remove_black_16dp.
    if (iconType == 1){
        setImageResource(R.drawable.ic_counter_delete)
    } else
    setImageResource(R.drawable.ic_remove_black_16dp)
}
fun View.showKeyboardDelayed() {
    // Focus is requested and the keyboard shown 100 ms later, from the view's message queue.
    postDelayed({
        requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // showSoftInput only shows, so a keyboard already showing stays visible. It is asked for
        // the focused view inside this one, e.g. a SearchView's text field.
        imm.showSoftInput(findFocus() ?: this, InputMethodManager.SHOW_IMPLICIT)
    }, 100L)
}


fun View.slideTransition(visible: Boolean, parent: ViewGroup, onTransitionEnd: () -> Unit = {}) {
    val transition = Slide(Gravity.BOTTOM)
    transition.duration = 600L
    transition.addTarget(this)
    transition.addListener(object : Transition.TransitionListener {
        // Only the end event reaches the callback; cancel, pause and resume do nothing.
        override fun onTransitionEnd(transition: Transition?) {
            onTransitionEnd()
        }

        override fun onTransitionResume(transition: Transition?) {}

        override fun onTransitionPause(transition: Transition?) {}

        override fun onTransitionCancel(transition: Transition?) {}

        override fun onTransitionStart(transition: Transition?) {}
    })

    // beginDelayedTransition must run before the visibility change so that the change is captured
    // and animated as a slide from the bottom.
    TransitionManager.beginDelayedTransition(parent, transition)
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.slideOutDelayed(parent: ViewGroup, onTransitionEnd: () -> Unit) {
    this.postDelayed({
        slideTransition(visible = false, parent, onTransitionEnd)
    }, 1500L)
}

fun View.slideInDelayed(parent: ViewGroup, onTransitionEnd: () -> Unit = {}) {
    this.postDelayed({
        slideTransition(visible = true, parent, onTransitionEnd)
    }, 200L)
}
