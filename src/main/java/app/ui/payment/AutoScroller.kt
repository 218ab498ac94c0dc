/*
 * Cycles a selection index on the main thread: after startAutoScroll, the index advances by one
 * every 3 seconds and is reported modulo 3 until stopAutoScroll removes the pending callback.
 */
package app.ui.payment

import android.os.Handler
import android.os.Looper

class AutoScroller(
    private val listener: VerticalSelectionListener,
    private val shouldAnimate: Boolean = false
) {

    private val handler = Handler(Looper.getMainLooper())
    private var currentPosition = 0

    private val scrollRunnable = object : Runnable {
        override fun run() {
            // Starting from position 0, the listener receives 1, 2, 0, 1, and so on; the runnable
            // then reposts itself.
            currentPosition++
            listener.onVerticalSelected(currentPosition % 3)
            handler.postDelayed(this, SCROLL_INTERVAL_MS)
        }
    }

    fun startAutoScroll(position: Int) {
        // With shouldAnimate false, starting does nothing, and no callback is ever posted.
        if (shouldAnimate) {
            currentPosition = position
            stopAutoScroll() // Stop any previous auto-scrolling
            handler.postDelayed(scrollRunnable, SCROLL_INTERVAL_MS)
        }
    }

    fun stopAutoScroll() {
        handler.removeCallbacks(scrollRunnable)
    }

    interface VerticalSelectionListener {
        fun onVerticalSelected(position: Int)
    }

    companion object {
        private const val SCROLL_INTERVAL_MS = 3000L
    }
}
