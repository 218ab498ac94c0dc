/*
 * Scrolling helpers for RecyclerView: removing every item decoration, smooth scrolling with a
 * chosen snap side and speed, and snapping a grid list to a position. smoothSnapToPosition first
 * jumps near the target, then on the next scroll callback hands off to TopSmoothScroller or
 * smoothScrollToPosition, followed by a delayed 80 px nudge.
 */
package app.ui.util2

import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.clearItemDecorations() {
    // The loop only ends if removeItemDecorationAt(0) lowers itemDecorationCount; index 0 is taken on every pass.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

/**
 * speedDivisor divides the default milliseconds per pixel: 2 halves it, so the scroll runs twice
 * as fast, and 0.5 doubles it. Nothing happens when no layout manager is set.
 */
fun RecyclerView.smoothScrollWithOffset(position: Int, snapPreference: Int, speedDivisor: Float) {
    val scroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return snapPreference
        }

        override fun getHorizontalSnapPreference(): Int {
            return snapPreference
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return super.calculateSpeedPerPixel(displayMetrics) / speedDivisor
        }
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}

fun RecyclerView.smoothSnapToPosition(position: Int, snapPreference: Int = LinearSmoothScroller.SNAP_TO_START) {
    // A layout manager that is missing or not a GridLayoutManager ends the call without scrolling.
    val gridLayoutManager = layoutManager as? GridLayoutManager ?: return
    val firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition()
    val lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition()
    
    // A target already between the first and last visible items returns at once, and no listener
    // is added. A target above the visible range jumps to five items past it, e.g. visible 20..30
    // and target 3 gives scrollToPosition(8). A target below, or any target when the first visible
    // item is 1, jumps straight to it.
    if (position < firstVisibleItemPosition || position > lastVisibleItemPosition) {
        if (position <= lastVisibleItemPosition && firstVisibleItemPosition != 1) {
            scrollToPosition(position + 5)
        } else {
            scrollToPosition(position)
        }
    } else return
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val firstVisibleItem = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
            // firstVisibleItemPosition and lastVisibleItemPosition here still hold the values read
            // before the jump. Only firstVisibleItem is read fresh.
            if (position > firstVisibleItem) {
                // Smooth scrolling starts only once findViewHolderForAdapterPosition returns non-null for the target.
                if (lastVisibleItemPosition < position && recyclerView.findViewHolderForAdapterPosition(position) != null) {
                    val topScroller = TopSmoothScroller(snapPreference, this@smoothSnapToPosition.context)
                    topScroller.targetPosition = position
                    gridLayoutManager.startSmoothScroll(topScroller)
                    // After 200 ms, smoothScrollBy gets 80 after scrolling forward and -80 after scrolling
                    // back.
                    postDelayed({
                        smoothScrollBy(0, 80)
                    }, 200)
                }
            } else {
                if (firstVisibleItemPosition != 1) {
                    recyclerView.smoothScrollToPosition(position)
                    postDelayed({
                        smoothScrollBy(0, -80)
                    }, 200)
                }
            }
            // The listener removes itself after its first callback, so the branch above runs at
            // most once per call.
            recyclerView.removeOnScrollListener(this)
        }
    })
}
