/*
 * Sends Ramadan challenge banner shown and clicked events to the given HungerEvent tracker, each
 * carrying the banner name and rewards points.
 */
package app.rewards.ramadan

import android.os.Bundle
import events.AnalyticsEvent
import events.HungerEvent

class RamadanBannerTracker(
    private val tracker: HungerEvent,
) {
    /**
     * Builds a fresh Bundle for each event with the home screen labels, so shown and clicked
     * events carry identical parameters.
     */
    private fun buildBannerBundle(
        bannerName: String,
        rewardsPoints: String,
    ) = Bundle().apply {
        putString("screenType", "home")
        putString("screenName", "home")
        putString("bannerName", bannerName)
        putString("rewardsPoints", rewardsPoints)
    }

    fun trackBannerClicked(
        bannerName: String,
        rewardsPoints: String,
    ) {
        tracker.track(
            AnalyticsEvent(
                "ramadan_challenge_banner.clicked",
                buildBannerBundle(bannerName, rewardsPoints),
            ),
        )
    }

    fun trackBannerShown(
        bannerName: String,
        rewardsPoints: String,
    ) {
        tracker.track(
            AnalyticsEvent(
                "ramadan_challenge_banner.shown",
                buildBannerBundle(bannerName, rewardsPoints),
            ),
        )
    }
}
