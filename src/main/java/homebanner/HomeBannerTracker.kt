/*
 * Sends two analytics events for the home "update now" banner through HungerEvent, both built on
 * the same four screen and banner keys.
 */
package homebanner

import events.AnalyticsEvent
import events.HungerEvent
import android.os.Bundle

class HomeBannerTracker(private val hungerEvent: HungerEvent) {

    fun trackUpdateNowClicked() {
        // The click event adds a banner_clicked key on top of the shared bundle.
        val eventParams =
            buildBannerBundle().apply { putString("banner_clicked", "home_update_now") }
        hungerEvent.track(AnalyticsEvent("banner_clicked", eventParams), true)
    }

    fun trackBannerLoaded() {
        hungerEvent.track(AnalyticsEvent("banner_loaded", buildBannerBundle()), true)
    }

    /**
     * A new Bundle on each call, so the click key never appears in a later loaded event.
     */
    private fun buildBannerBundle(): Bundle {
        return Bundle().apply {
            putString("screenType", "home")
            putString("screenName", "home")
            putString("bannerName", "update_now")
            putString("bannerType", "link")
        }
    }
}
