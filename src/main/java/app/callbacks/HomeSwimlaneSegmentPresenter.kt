package app.callbacks

import app.flags.RemoteFlags
import app.home.segment.HomeSwimlaneSegmentModule
import app.home2.HomeFragmentManagerResolver
import app.home2.LeakSafeFragmentHolder
import app.util.Pair2
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.SwimlaneFragment

class HomeSwimlaneSegmentPresenter(
    private val fwfHelper: RemoteFlags,
    private val segmentFragmentProvider: LeakSafeFragmentHolder<SwimlaneFragment>,
    private val homeFragmentManagerRetriever: HomeFragmentManagerResolver
) : OrderCallback {

    override fun onUpdate(homeSwimlaneSegmentModule: HomeSwimlaneSegmentModule) {
        // Returns without touching fragments when no transaction is available or the swimlane flag
        // is off. In that case nothing is bound, and parentRefresh does nothing.
        val fragmentTransactionOrNull = homeFragmentManagerRetriever.retrieve(
            homeSwimlaneSegmentModule::homeFragmentManager
        ) ?: return

        if (!isHomeFeatureEnabled()) return
        val swimlaneFragment = SwimlaneFragment(
            homeSwimlaneSegmentModule.swimlaneParams,
            homeSwimlaneSegmentModule.swimlaneOptions
        )
        fragmentTransactionOrNull.addListener(
            Pair2(
                this,
                homeSwimlaneSegmentModule.tag
            )
        )
        fragmentTransactionOrNull.replace(
            homeSwimlaneSegmentModule.containerId,
            swimlaneFragment,
            homeSwimlaneSegmentModule.tag
        )
        // Binding is what lets parentRefresh find this fragment later.
        segmentFragmentProvider.bindFragment(swimlaneFragment, homeSwimlaneSegmentModule.tag)
    }

    override fun parentChanged(hasBeenChanged: Boolean) {
        super.parentChanged(hasBeenChanged)
    }

    override fun parentRefresh(latitude: Double, longitude: Double) {
        val swimlaneFragment = segmentFragmentProvider.getFragment()
        // Does nothing until a fragment has been bound in onUpdate.
        swimlaneFragment?.loadData(latitude, longitude)
    }

    private fun isHomeFeatureEnabled(): Boolean {
        return fwfHelper.getShowHomeSwimlanesAbAndroid().isEnabled(
            fwfHelper, "home", "home"
        )
    }
}
