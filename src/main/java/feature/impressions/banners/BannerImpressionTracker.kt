/*
 * Reports a banner impression once a banner has stayed visible inside an attached RecyclerView or
 * NestedScrollView for at least one second of uptime. The banner's position and the time it became
 * visible are held in pendingImpression. Visibility callbacks start, restart or flush that pending
 * value. Lifecycle stop and start events also flush it or restart its timer. A flush sends a
 * BannerEvent for the matching entry of the bound banner list. attach must come first, because
 * every visibility check is skipped while no container is set.
 */
package feature.impressions.banners

import android.os.SystemClock
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ixsavia.IxsaviaSdk
import ui.extensions.isViewVisible
import com.velrerex.ixsavia.feature.tracking.data.events.BannerEvent
import com.velrerex.ixsavia.feature.tracking.data.events.ShopSponsoringPlacement
import com.velrerex.ixsavia.model.Banner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerImpressionTracker {
    private var bannerView: View? = null
    private var recyclerView: RecyclerView? = null
    private var nestedScrollView: NestedScrollView? = null
    /**
     * Banner position and the uptime at which its display timer started. Cleared once an
     * impression is sent or the banner is hidden.
     */
    private var pendingImpression: Pair<Int, Long>? = null
    /**
     * Stays -1 until onBannerVisible runs. getOrNull(-1) returns null, so a timer started at -1
     * never sends an event.
     */
    private var bannerPosition: Int = -1
    private var bannerType: String = "hero_banner"
    private var banners = emptyList<Banner>()

    private val impressionTracker = IxsaviaSdk.getTracker()
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Moving to background reports a banner that was on screen long enough; a shorter one restarts
     * its timer on return.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) {
            flushPendingImpression(pendingImpression)
        } else if (event == Lifecycle.Event.ON_START) {
            pendingImpression = pendingImpression?.copy(second = SystemClock.uptimeMillis())
        }
    }

    companion object {
        /**
         * Display threshold in uptime milliseconds. Uptime does not advance in deep sleep.
         */
        private const val HERO_BANNER_IMPRESSION_TIME_MILLIS = 1000L
    }

    /**
     * Sends only when the threshold is reached and only then clears pending. A shorter view is
     * left pending, so the caller decides whether to discard it or keep it.
     */
    private fun flushPendingImpression(pending: Pair<Int, Long>?) {
        if (pending == null) return
        val timeRemoved = SystemClock.uptimeMillis()

        if (isViewTimeReached(pending.second, timeRemoved)) {
            trackBannerImpression(pending.first)
            pendingImpression = null
        }
    }

    /**
     * Either attached container can drive this. Visible starts the timer for bannerPosition unless
     * it is already running; hidden tries to send.
     */
    private fun trackVisibility(view: View)  {
        recyclerView?.let {
            if(isViewVisible(it, view)) {
                startImpressionTimer()
            } else {
                onBannerHidden()
            }
        }
        nestedScrollView?.let {
            if(isViewVisible(it, view)) {
                startImpressionTimer()
            } else {
                onBannerHidden()
            }
        }
    }

    private fun startImpressionTimer() {
        // Repeated scroll callbacks for the same position keep the original start time, so
        // scrolling does not reset the timer. A different bannerPosition replaces the pending
        // entry without sending it.
        if (pendingImpression?.first == bannerPosition) return
        val timeAdded = SystemClock.uptimeMillis()
        pendingImpression = Pair(bannerPosition, timeAdded)
    }

    private fun onBannerHidden() {
        flushPendingImpression(pendingImpression)
        // Cleared even if the threshold was not reached. A view shorter than a second is dropped,
        // and timing starts over the next time the banner is visible.
        pendingImpression = null
    }

    /**
     * A timer started at 5000 and checked at 5999 gives 999, which is false. Checked at 6000 it
     * gives 1000, which is true.
     */
    private fun isViewTimeReached(timeStamp: Long, now: Long) =
        now - timeStamp >= HERO_BANNER_IMPRESSION_TIME_MILLIS


    private fun trackBannerImpression(index: Int) {
        // An index outside the bound list, including -1 or any index before bindBanners, sends
        // nothing. The caller still clears pending. The event position is one-based, so index 0 is
        // reported as 1.
        val banner = banners.getOrNull(index) ?: return
        // Nothing is launched when no lifecycle owner is set.
        lifecycleOwner?.lifecycleScope?.launch(Dispatchers.Main) {
            impressionTracker.trackBannerImpression(
                BannerEvent(
                    id = banner.globalId,
                    name = banner.name,
                    type = bannerType,
                    position = index + 1,
                    gtmId = "banner," + banner.globalId,
                    shopSponsoring = true,
                    shopSponsoringPlacement = ShopSponsoringPlacement.BANNER,
                    nmrAdId = banner.nmrAdId,
                ),
            )
        }
    }

    /**
     * Unlike startImpressionTimer, this always restarts the timer when the banner is visible. It
     * first tries to send whatever was pending for the previous position.
     */
    fun onBannerVisible(bannerView: View, position: Int) {
        bannerPosition = position
        recyclerView?.let {
            if(isViewVisible(it, bannerView)) {
                flushPendingImpression(pendingImpression)
                pendingImpression = Pair(position, SystemClock.uptimeMillis())
            }
        }
        nestedScrollView?.let {
            if(isViewVisible(it, bannerView)) {
                flushPendingImpression(pendingImpression)
                pendingImpression = Pair(position, SystemClock.uptimeMillis())
            }
        }
    }

    fun onBannerScrolled(bannerView: View) {
        trackVisibility(bannerView)
    }

    /**
     * Both containers may be null, in which case no visibility check ever starts a timer.
     */
    fun attach(recyclerView: RecyclerView? = null, nestedScrollView: NestedScrollView? = null, lifecycleOwner: LifecycleOwner) {
        this.recyclerView = recyclerView
        this.nestedScrollView = nestedScrollView
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        this.lifecycleOwner = lifecycleOwner
    }

    /**
     * pendingImpression, banners and the lifecycle owner reference are kept.
     */
    fun detach() {
        bannerView = null
        recyclerView = null
        nestedScrollView = null
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
    }

    fun bindBanners(banners: List<Banner>, bannerView: View, bannerType: String) {
        this.banners = banners
        this.bannerType = bannerType
        trackVisibility(bannerView)
    }
}
