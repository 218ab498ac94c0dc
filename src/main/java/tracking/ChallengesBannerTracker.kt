package tracking

import android.os.Bundle
import events.AnalyticsEvent
import events.HungerEvent

/** Tracks the rewards challenges banner on the home screen: shown and clicked, for either banner. */
class ChallengesBannerTracker(
    private val tracker: HungerEvent,
) {
    /**
     * [clicked] is true for a click and false for a display; [challenges] is true for the challenges
     * banner and false for the join banner.
     */
    fun trackBanner(clicked: Boolean, challenges: Boolean) {
        tracker.track(
            AnalyticsEvent(
                if (clicked) "challenges_banner.clicked" else "challenges_banner.shown",
                Bundle().apply {
                    putString("screenType", "home")
                    putString("screenName", "home")
                    putString("bannerName", if (challenges) "challenges" else "join_and_win")
                },
            ),
        )
    }
}
