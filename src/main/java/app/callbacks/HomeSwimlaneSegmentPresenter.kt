/*
 * Adds a swimlane fragment to a home segment when a remote flag allows it, and passes later
 * location refreshes to that fragment. onUpdate gets a transaction helper from the segment's
 * fragment manager and registers this presenter as observer under the segment's tags. It then adds
 * a fragment built from the segment's coordinates and binds it in the holder. parentRefresh reads
 * that holder, so a refresh before any bind does nothing.
 */
package app.callbacks

import app.flags.RemoteFlags
import app.home2.HomeSwimlaneSegmentModule
import app.home2.HomeFragmentManagerResolver
import app.home2.LeakSafeFragmentHolder
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.SwimlaneFragment

class HomeSwimlaneSegmentPresenter(
    private val fwfHelper: RemoteFlags,
    private val segmentFragmentProvider: LeakSafeFragmentHolder<SwimlaneFragment>,
    private val homeFragmentManagerRetriever: HomeFragmentManagerResolver
) : OrderCallback {

    override fun onUpdate(segment: HomeSwimlaneSegmentModule) {
        // If the resolver returns null, onUpdate stops here, before the flag is read.
        val fragmentTransactionOrNull = homeFragmentManagerRetriever.resolve(
            segment::homeFragmentManager
        ) ?: return

        if (!isHomeFeatureEnabled()) return
        val swimlaneFragment = SwimlaneFragment(
            segment.latitude,
            segment.longitude
        )
        fragmentTransactionOrNull.addObserver(
            Pair(
                this,
                segment.homeSegmentsFragmentTags
            )
        )
        fragmentTransactionOrNull.addFragment(
            segment.fragmentContainerId,
            swimlaneFragment,
            segment.homeSegmentsFragmentTags
        )
        // The holder keeps this fragment so that parentRefresh can reach it later.
        segmentFragmentProvider.bindFragment(swimlaneFragment, segment.homeSegmentsFragmentTags)
    }

    /**
     * This only calls the interface's default.
     */
    override fun parentChanged(isChanged: Boolean) {
        super.parentChanged(isChanged)
    }

    override fun parentRefresh(latitude: Double, longitude: Double) {
        val swimlaneFragment = segmentFragmentProvider.getFragment()
        swimlaneFragment?.loadData(latitude, longitude)
    }

    private fun isHomeFeatureEnabled(): Boolean {
        // The flag is evaluated with "home" given for both string arguments.
        return fwfHelper.getShowHomeSwimlanesAbAndroid().isEnabled(
            fwfHelper, "home", "home"
        )
    }
}
