/*
 * Attaches a banner fragment to the home screen for logged-in users who have the rewards home game
 * banner flag on, and routes parent visibility and refresh events to it. showBanner must run
 * first, because it binds the fragment to the holder that parentChanged and parentRefresh read;
 * until then both do nothing.
 */
package app.rewards.ramadan

import auth.AuthPreferences
import app.flags.RemoteFlags
import app.home2.HomeRewardsGameSegmentModule
import app.home2.HomeFragmentManagerResolver
import app.home2.LeakSafeFragmentHolder
import com.velrerex.android.rewards.gamification.ramadan.HomeBannerFragment
import featureflags.isRewardsHomeGameBannerEnabled

/**
 * Controller responsible for showing and refreshing the Home banner.
 * It adds a [HomeBannerFragment] to the home screen and forwards visibility and refresh events to it.
 */
class HomeBannerController(
    private val fwfHelper: RemoteFlags,
    private val authenticationPreferences: AuthPreferences,
    private val segmentFragmentProvider: LeakSafeFragmentHolder<HomeBannerFragment>,
    private val homeFragmentManagerRetriever: HomeFragmentManagerResolver,
) : HomeBannerView {
    override fun showBanner(bannerModule: HomeRewardsGameSegmentModule) {
        // If no fragment manager can be resolved for the module, the banner is not shown.
        val fragmentManagerNavigator =
                homeFragmentManagerRetriever.resolve(bannerModule::homeFragmentManager)
                        ?: return
        if (authenticationPreferences.isLoggedIn() &&
            fwfHelper.rewardsFwfProvider.isRewardsHomeGameBannerEnabled
        ) {
            val fragment = HomeBannerFragment()
            // Registers this controller, paired with the module's tags, as an observer of the
            // fragment manager.
            fragmentManagerNavigator.addObserver(this to bannerModule.homeSegmentsFragmentTags)
            fragmentManagerNavigator.addFragment(
                bannerModule.fragmentContainerId,
                fragment,
                bannerModule.homeSegmentsFragmentTags
            )
            segmentFragmentProvider.bindFragment(fragment, bannerModule.homeSegmentsFragmentTags)
        }
    }

    override fun refreshBanner(bannerModule: HomeRewardsGameSegmentModule?) {
        if (bannerModule != null) {
            // Looks up the fragment by the module's tags; a missing fragment or one of another
            // type is skipped.
            homeFragmentManagerRetriever.resolve(bannerModule::homeFragmentManager)
                ?.findFragment(bannerModule.homeSegmentsFragmentTags)
                ?.let { (it as? HomeBannerFragment)?.refresh() }
        }
    }

    override fun parentChanged(isVisible: Boolean) {
        segmentFragmentProvider.getFragment()?.onVisibilityChanged(isVisible)
    }

    /**
     * The coordinates are not used; the bound fragment just refreshes.
     */
    override fun parentRefresh(lat: Double, lng: Double) {
        segmentFragmentProvider.getFragment()?.refresh()
    }
}
