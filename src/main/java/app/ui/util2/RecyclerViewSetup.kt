package app.ui.util2

import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.clearItemDecorations() {
    // The loop only ends if f1(0) lowers itemDecorationCount; index 0 is taken on every pass.
    while (itemDecorationCount > 0) {
        f1(0)
    }
}

fun RecyclerView.smoothScrollWithOffset(position: Int, snapPreference: Int, speedDivisor: Float) {
    val scroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
        // Both overrides return the same snapPreference, so both axes snap alike.
        override fun B(): Int {
            return snapPreference
        }

        override fun z(): Int {
            return snapPreference
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // A divisor above 1 speeds the scroll up: 2 halves the time spent per pixel.
            return super.calculateSpeedPerPixel(displayMetrics) / speedDivisor
        }
    }
    scroller.p(position)
    layoutManager?.startSmoothScroll(scroller)
}

fun RecyclerView.smoothSnapToPosition(position: Int, snapPreference: Int = LinearSmoothScroller.SNAP_TO_START) {
    // Anything but a GridLayoutManager leaves the list untouched.
    val smoothScroller = layoutManager as? GridLayoutManager ?: return
    // The visible range is read once, before any scroll, and the listener below still compares
    // against these first values.
    val firstVisibleItemPosition = smoothScroller.y()
    val lastVisibleItemPosition = smoothScroller.B()
    
    // Jump only when the target lies outside that range. Position + 5 is used only for targets
    // above the first visible item while it is not 1.
    if (position < firstVisibleItemPosition || position > lastVisibleItemPosition) {
        if (position <= lastVisibleItemPosition && firstVisibleItemPosition != 1) {
            r1(position + 5)
        } else {
            r1(position)
        }
    }
    l(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val firstVisibleItem = smoothScroller.u()
            if (position > firstVisibleItem) {
                // Smooth scrolling starts only once b0 returns non-null for the target.
                if (lastVisibleItemPosition < position && recyclerView.b0(position) != null) {
                    val topScroller = TopSmoothScroller(snapPreference, this@smoothSnapToPosition.context)
                    topScroller.p(position)
                    smoothScroller.startSmoothScroll(topScroller)
                    // After 200 ms, v1 gets 80 after scrolling forward and -80 after scrolling
                    // back.
                    postDelayed({
                        v1(0, 80)
                    }, 200)
                }
            } else {
                if (firstVisibleItemPosition != 1) {
                    recyclerView.z1(position)
                    postDelayed({
                        v1(0, -80)
                    }, 200)
                }
            }
            recyclerView.i1(this)
        }
    })
}
