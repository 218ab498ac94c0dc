package app.rewards.ramadan

import app.home2.HomeRewardsGameSegmentModule
import app.observer2.ParentListener

/**
 * As a ParentListener, the banner also receives the home parent's visibility and refresh
 * callbacks.
 */
interface HomeBannerView : ParentListener {
    /**
     * Attach the banner only for logged-in users who have the rewards home banner flag enabled.
     */
    fun showBanner(bannerModule: HomeRewardsGameSegmentModule)

    /**
     * Refresh the banner's fragment through its home fragment manager.
     */
    fun refreshBanner(bannerModule: HomeRewardsGameSegmentModule?)
}
