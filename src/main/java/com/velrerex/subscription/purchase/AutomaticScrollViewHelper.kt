/*
 * Drives a slow horizontal auto-scroll of a RecyclerView on the main thread. layoutManager
 * supplies a horizontal manager whose smoothScrollToPosition uses a scroller slowed to 10000 ms
 * per pixel. startAutoScroll posts scrollRunnable, which asks the list to scroll one position
 * further and reposts itself every 20 ms. stopAutoScroll cancels the pending post; the runnable's
 * position is kept between stop and start.
 */
package com.velrerex.subscription.purchase

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class AutomaticScrollViewHelper(
    private val context: Context,
    private val recyclerView: RecyclerView,
    private val shouldAnimate: Boolean = false,
) {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each read builds a new manager instance rather than returning a shared one.
     */
    val layoutManager: LinearLayoutManager
        get() = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            override fun smoothScrollToPosition(
                recyclerView: RecyclerView, state: RecyclerView.State, position: Int,
            ) {
                val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
                    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                        return 10000f
                    }
                }
                smoothScroller.targetPosition = position
                startSmoothScroll(smoothScroller)
            }
        }

    private val scrollRunnable: Runnable = object : Runnable {
        // Kept across stop and start, so a restart continues from the last position reached.
        private var position = 0
        override fun run() {
            // With 3 items it requests positions 1, 2 and 3 in turn. The run after that finds
            // position equal to 3, resets it to 0 and does not repost, so scrolling ends. With no
            // adapter the fallback of -1 makes both branches false.
            if (recyclerView.adapter?.let { position == it.getItemCount() } == true) {
                position = 0
            } else if (position < (recyclerView.adapter?.getItemCount() ?: -1)) {
                recyclerView.smoothScrollToPosition(++position)
                handler.postDelayed(this, 20)
            }
        }
    }

    fun startAutoScroll() {
        if (shouldAnimate) {
            // Removes any pending post first so that only one chain of runnables is active.
            stopAutoScroll()
            handler.postDelayed(scrollRunnable, 20)
        }
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(scrollRunnable)
    }

    companion object
}
