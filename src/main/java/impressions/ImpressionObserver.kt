/*
 * Turns scroll, layout and lifecycle callbacks of one RecyclerView into impression reports, and
 * every callback, like the delayed recheck, ends in check. check times each adapter position from
 * when its view first becomes visible enough. It reports the position once that time has passed
 * and the filter accepts its item. Pausing restarts the timers, and detach also forgets the
 * reported positions.
 */
package impressions

import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Watches a RecyclerView and reports each candidate item once per attach, when at least
 * [ItemMeta.minVisiblePercent] of its view has been on screen for [ItemMeta.minVisibleMillis].
 */
class ImpressionObserver(
    private val onImpressionListener: (ImpressionItem) -> Unit,
    private val impressionProvider: ImpressionProvider,
    private val shouldTrackImpression: (ImpressionItem) -> Boolean
) {
    private var recyclerView: RecyclerView? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var resumed = false
    /**
     * Positions already reported; check skips them until detach clears the set.
     */
    private val reported = HashSet<Int>()
    /**
     * Start of each position's current visible run; check drops positions not seen in a pass, so
     * an item that scrolls away and returns starts over.
     */
    private val firstSeen = HashMap<Int, Long>()
    private val rect = Rect()

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = check()
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = check()
    }

    private val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> check() }

    private val recheck = Runnable { check() }

    /**
     * Adding it to a lifecycle that is already resumed delivers onResume at once, which is what
     * first enables checking.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            resumed = true
            check()
        }

        // Time spent paused never counts toward minVisibleMillis.
        override fun onPause(owner: LifecycleOwner) {
            resumed = false
            recyclerView?.removeCallbacks(recheck)
            firstSeen.clear()
        }

        override fun onDestroy(owner: LifecycleOwner) = detach()
    }

    /**
     * Detaching first lets attach run again without leaving listeners on the old list or owner.
     */
    fun attach(recyclerView: RecyclerView, lifecycleOwner: LifecycleOwner) {
        detach()
        this.recyclerView = recyclerView
        this.lifecycleOwner = lifecycleOwner
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.addOnLayoutChangeListener(layoutListener)
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    fun detach() {
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.removeOnLayoutChangeListener(layoutListener)
        recyclerView?.removeCallbacks(recheck)
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        recyclerView = null
        lifecycleOwner = null
        resumed = false
        reported.clear()
        firstSeen.clear()
    }

    /**
     * With minVisibleMillis 1000, a child first visible enough at 5000 gets a recheck posted 1000
     * later; at 6000 the elapsed 1000 is not below 1000, so it is reported.
     */
    private fun check() {
        val list = recyclerView ?: return
        if (!resumed) return
        val now = SystemClock.elapsedRealtime()
        val visibleNow = HashSet<Int>()
        var nextDelay = Long.MAX_VALUE
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            val position = list.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position in reported) continue
            if (impressionProvider.getImpressionType(position, null) != ImpressionType.IMPRESSION_CANDIDATE) continue
            val meta = impressionProvider.getItemMeta(position, null)
            if (visiblePercent(child) < meta.minVisiblePercent) continue
            visibleNow.add(position)
            val since = firstSeen.getOrPut(position) { now }
            if (now - since < meta.minVisibleMillis) {
                nextDelay = minOf(nextDelay, meta.minVisibleMillis - (now - since))
                continue
            }
            // Null items and items the filter rejects are not marked reported, so later checks try
            // them again.
            val item = impressionProvider.createImpressionSource(position, null) ?: continue
            if (!shouldTrackImpression(item)) continue
            reported.add(position)
            onImpressionListener(item)
        }
        firstSeen.keys.retainAll(visibleNow)
        list.removeCallbacks(recheck)
        if (nextDelay != Long.MAX_VALUE) list.postDelayed(recheck, nextDelay)
    }

    /**
     * Longs keep width times height times 100 from overflowing Int; a 400x200 view with 400x90
     * shown gives 3600000 / 80000 = 45.
     */
    private fun visiblePercent(view: View): Int {
        val area = view.width.toLong() * view.height
        if (area <= 0L || !view.getLocalVisibleRect(rect)) return 0
        return (rect.width().toLong() * rect.height() * 100 / area).toInt()
    }
}
