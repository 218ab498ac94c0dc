/*
 * Places the joker banner fragment into the home screen segment and forwards parent events to it.
 * Both attach and detach stop early when no fragment manager resolves. attach swaps the current
 * segment fragment for a new banner in the bottom slot, but only under VARIATION_2. detach adds a
 * banner at the slot the flag group picks and registers this presenter as an observer, when the
 * user is in the experiment and the home campaign is off. The holder keeps the bound fragment, and
 * parent visibility and refresh events reach that fragment only if it implements JokerBannerHost.
 */
package app.joker.banner

import androidx.fragment.app.Fragment
import app.flags.RemoteFlags
import app.home2.HomeFragmentManagerResolver
import app.home2.HomeJokerSegmentModule
import app.home2.LeakSafeFragmentHolder
import app.joker.ui.JokerFragmentFactory
import com.velrerex.joker.R

class JokerSegmentPresenter(
    private val fwfHelper: RemoteFlags,
    private val jokerHelper: JokerFragmentFactory,
    private val segmentFragmentProvider: LeakSafeFragmentHolder<Fragment>,
    private val homeFragmentManagerRetriever: HomeFragmentManagerResolver
) : JokerSegmentView {

    override fun attachSegment(segmentModule: HomeJokerSegmentModule) {
        val fragmentManager = homeFragmentManagerRetriever.resolve(segmentModule::homeFragmentManager) ?: return
        val currentSegment = segmentFragmentProvider.getFragment()
        // There must be an existing segment fragment to replace; without one, attach adds nothing.
        if (JokerBannerFlags.isVariantTwo(fwfHelper) && currentSegment != null) {
            val bannerFragment = jokerHelper.bannerFragment()
            fragmentManager.replaceFragment(
                R.id.joker_banner_bottom,
                currentSegment,
                bannerFragment,
                segmentModule.homeSegmentsFragmentTags
            )
            segmentFragmentProvider.bindFragment(bannerFragment, segmentModule.homeSegmentsFragmentTags)
        }
    }

    override fun detachSegment(segmentModule: HomeJokerSegmentModule) {
        val fragmentManager = homeFragmentManagerRetriever.resolve(segmentModule::homeFragmentManager) ?: return

        val farFromHome = !JokerBannerFlags.isInExperiment(fwfHelper)
        val nowInHome = JokerBannerFlags.isHomeCampaignEnabled(fwfHelper)
        // Outside the experiment with the campaign on, this returns early. Outside the experiment
        // with the campaign off, nothing is added either, because the next check requires the
        // experiment.
        if (farFromHome && nowInHome) return
        val leftHome = JokerBannerFlags.isInExperiment(fwfHelper)
        val notInHomeCampaign = !JokerBannerFlags.isHomeCampaignEnabled(fwfHelper)
        if (leftHome && notInHomeCampaign) {
            val bannerFragmentRef = jokerHelper.bannerFragment()
            fragmentManager.addObserver(Pair(this, segmentModule.homeSegmentsFragmentTags))
            fragmentManager.addFragment(
                JokerBannerFlags.getBannerViewId(fwfHelper),
                bannerFragmentRef,
                segmentModule.homeSegmentsFragmentTags
            )
            segmentFragmentProvider.bindFragment(bannerFragmentRef, segmentModule.homeSegmentsFragmentTags)
        }
    }

    override fun parentChanged(parentVisible: Boolean) {
        val currentSegment = segmentFragmentProvider.getFragment()
        (currentSegment as? JokerBannerHost)?.overrideVisibility(parentVisible)
    }

    /**
     * The coordinates are not used; the host only gets a refresh call.
     */
    override fun parentRefresh(currentLatitude: Double, currentLongitude: Double) {
        val currentSegment = segmentFragmentProvider.getFragment()
        (currentSegment as? JokerBannerHost)?.refresh()
    }
}
