/*
 * Adds the home content card segment fragment under a resolved fragment manager when the
 * CONTENT_CARDS_HOME flag is on, and forwards parent visibility and refresh events to that
 * fragment. bind registers this binder as an observer for the segment tags, adds the fragment,
 * then stores it in the leak-safe holder. The listener callbacks read the fragment back from that
 * holder and are skipped whenever it returns none. If the resolver yields no manager, or the flag
 * is off, bind does nothing.
 */
package homecontent

import app.flags.RemoteFlags
import app.home2.HomeFragmentManagerResolver
import app.home2.LeakSafeFragmentHolder
import com.velrerex.android.web.v6.screens.main.fragments.newhome.content_card.HomeContentCardSegmentFragment
import app.home2.ContentCardParams
import featureflags.HomeFlags

class HomeContentCardBinderImpl(
    private val fwfHelper: RemoteFlags,
    private val segmentFragmentProvider: LeakSafeFragmentHolder<HomeContentCardSegmentFragment>,
    private val homeFragmentManagerRetriever: HomeFragmentManagerResolver
) : HomeContentCardBinder {

    /**
     * Read once at construction, so a flag change only affects binders built afterwards.
     */
    private val contentCardsEnabled: Boolean =
        fwfHelper.flagGroupFour.isEnabled(HomeFlags.CONTENT_CARDS_HOME)

    override fun bind(homeContentCardSegmentModule: ContentCardParams) {
        homeFragmentManagerRetriever.resolve(homeContentCardSegmentModule::homeFragmentManager)?.also {
            if (contentCardsEnabled) {
                val homeContentCardSegmentFragment = HomeContentCardSegmentFragment()
                it.addObserver(this to homeContentCardSegmentModule.homeSegmentsFragmentTags)
                it.addFragment(
                    containerId = homeContentCardSegmentModule.fragmentContainerId,
                    fragment = homeContentCardSegmentFragment,
                    homeSegmentsFragmentTags = homeContentCardSegmentModule.homeSegmentsFragmentTags
                )
                segmentFragmentProvider.bindFragment(
                    fragment = homeContentCardSegmentFragment,
                    tags = homeContentCardSegmentModule.homeSegmentsFragmentTags
                )
            }
        }
    }

    override fun parentChanged(visible: Boolean) {
        segmentFragmentProvider.getFragment()?.onVisibilityChanged(visible)
    }

    /**
     * The coordinates are not used; the segment simply refreshes.
     */
    override fun parentRefresh(latitude: Double, longitude: Double) {
        segmentFragmentProvider.getFragment()?.refresh()
    }

}
