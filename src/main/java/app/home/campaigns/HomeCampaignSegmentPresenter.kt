/*
 * Places the campaign segment fragment on the home screen and passes parent events and the start
 * animation on to it. bindModule resolves the home fragment manager and creates the fragment with
 * the module's coordinates. It then registers an observer under the segment tags, adds the
 * fragment to its container and stores it in the leak-aware holder. Later calls reach the fragment
 * only through that holder, so they do nothing once the holder returns null.
 */
package app.home.campaigns

import app.home2.FeatureFlagHolder
import app.home2.HomeCampaignsSegmentModule
import app.home2.HomeFragmentManagerResolver
import app.home2.LeakSafeFragmentHolder
import app.observer2.ParentListener
import com.velrerex.android.web.v6.screens.main.fragments.newhome.homecampaigns.HomeCampaignSegmentFragment

class HomeCampaignSegmentPresenter(
    private val segmentFragmentProvider: LeakSafeFragmentHolder<HomeCampaignSegmentFragment>,
    private val homeMemoryLeaksFlagHolder: FeatureFlagHolder,
    private val homeFragmentManagerRetriever: HomeFragmentManagerResolver
) : CampaignSegmentView {

    /**
     * Kept so that a fragment created by a later bindModule starts with the animation already
     * played.
     */
    private var animationStarted = false

    /**
     * Forwards each event through the holder instead of keeping the fragment itself. It is
     * registered only when the leak flag is on.
     */
    private val parentListener = object : ParentListener {
        override fun parentChanged(isCollapsed: Boolean) {
            segmentFragmentProvider.getFragment()?.parentChanged(isCollapsed)
        }

        override fun parentRefresh(lat: Double, lon: Double) {
            segmentFragmentProvider.getFragment()?.parentRefresh(lat, lon)
        }
    }

    override fun playAnimation() {
        this.animationStarted = true
        segmentFragmentProvider.getFragment()?.run {
            // A fragment that is not attached is skipped. The flag set above still reaches any
            // fragment created later in bindModule.
            if (isAdded) {
                playAnimation(animationStarted)
            }
        }
    }

    override fun bindModule(homeCampaignsSegmentModule: HomeCampaignsSegmentModule) {
        val mainRouter = homeFragmentManagerRetriever.resolve(homeCampaignsSegmentModule::homeFragmentManager)
            ?: return
        val segmentFragment = HomeCampaignSegmentFragment(homeCampaignsSegmentModule.latitude, homeCampaignsSegmentModule.longitude, animationStarted)
        if (homeMemoryLeaksFlagHolder.isEnabled()) {
            mainRouter
                .addObserver(
                    parentListener to
                            homeCampaignsSegmentModule.homeSegmentsFragmentTags
                )
        } else {
            mainRouter.addObserver(
                segmentFragment to
                        homeCampaignsSegmentModule.homeSegmentsFragmentTags
            )
        }
        mainRouter.addFragment(
            homeCampaignsSegmentModule.fragmentContainerId,
            segmentFragment,
            homeSegmentsFragmentTags = homeCampaignsSegmentModule.homeSegmentsFragmentTags
        )
        // Stored under the same tags used for the observer and for addFragment.
        segmentFragmentProvider.bindFragment(
            segmentFragment,
            homeCampaignsSegmentModule.homeSegmentsFragmentTags
        )
    }
}
