/*
 * Places a live order widget fragment on the home screen when flags allow it, and forwards parent
 * refreshes to it. addToHome resolves the home fragment manager and picks a fragment. It then
 * registers this segment as an observer under the segment tags, adds the fragment to the container
 * and binds it in the holder so later callbacks can reach it.
 */
package liveorder

import androidx.fragment.app.Fragment
import app.flags.RemoteFlags
import app.home2.HomeFragmentManagerResolver
import app.home2.HomeLiveOrderSegmentModule
import app.home2.LeakSafeFragmentHolder
import com.velrerex.postorder.components.home.liveorderwidget.LiveOrderWidgetFragment
import com.velrerex.postorder.components.home.liveorderwidget.LiveOrderWidgetFragmentV2
import featureflags.AppFeatureFlag
import preferences.AppPreference

class HomeLiveOrderSegmentImpl(
    private val fwfHelper: RemoteFlags,
    private val appPreference: AppPreference,
    private val segmentFragmentProvider: LeakSafeFragmentHolder<Fragment>,
    private val homeFragmentManagerRetriever: HomeFragmentManagerResolver
) : HomeLiveOrderSegment {
/**
 * Requires both the local widget preference and the multiple-orders remote flag, evaluated for
 * "home", "home".
 */
@Suppress("detekt:UNCHECKED_CAST")
    fun isMultipleOrdersWidgetEnabled() = with(appPreference) {
        liveOrderWidgetPreference().isEnabled() && fwfHelper.featureFlags().flag(AppFeatureFlag.LIVE_ORDER_WIDGET_MULTIPLE_ORDERS).isEnabledFor(fwfHelper,"home","home")
    }

    fun isLiveOrderWidgetEnabled() = with(appPreference) {
        liveOrderWidgetPreference().isEnabled() && fwfHelper.featureFlags().isEnabled(AppFeatureFlag.LIVE_ORDER_WIDGET)
    }

    override fun addToHome(module: HomeLiveOrderSegmentModule) {

        // Without a resolvable fragment manager, nothing is added or registered.
        val homeFragmentManager = homeFragmentManagerRetriever.resolve(module::homeFragmentManager) ?: return

        val fragment: Fragment

        // The multiple-orders check comes first, so V2 wins when both flags are on. With neither
        // flag on, the segment is neither added nor registered.
        when {
            isMultipleOrdersWidgetEnabled() -> {
                fragment = LiveOrderWidgetFragmentV2()
            }
            isLiveOrderWidgetEnabled() -> {
                fragment = LiveOrderWidgetFragment()
            }
            else -> return
        }

        homeFragmentManager.addObserver(Pair(this, module.homeSegmentsFragmentTags))
        homeFragmentManager.addFragment(module.fragmentContainerId, fragment, module.homeSegmentsFragmentTags)
        segmentFragmentProvider.bindFragment(fragment, tags = module.homeSegmentsFragmentTags)
    }

    /**
     * Coordinates are ignored, and only a held LiveOrderWidgetFragment is refreshed.
     */
    override fun parentRefresh(latitude: Double, longitude: Double) {
        (segmentFragmentProvider.getFragment() as? LiveOrderWidgetFragment)?.refresh()
    }

    override fun parentChanged(changed: Boolean) {
        super.parentChanged(changed)
    }
}
