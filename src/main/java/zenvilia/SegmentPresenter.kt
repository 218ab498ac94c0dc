/*
 * Adds a ZenviLiaFragment to the home screen when a remote flag allows it and forwards later
 * parent refreshes to that fragment. addSegment must run first, because parentRefresh only reaches
 * a fragment that has already been bound to the holder.
 */
package zenvilia

import app.flags.RemoteFlags
import app.home2.HomeFragmentManagerResolver
import app.home2.LeakSafeFragmentHolder
import app.home2.MealsSwimlanesParams
import com.pridador.meals_swimlane.views.ZenviLiaFragment
import featureflags.MealSwimlaneFlags

class SegmentPresenter(
    private val fwfHelper: RemoteFlags,
    private val fragmentProvider: LeakSafeFragmentHolder<ZenviLiaFragment>,
    private val homeFragmentManagerRetriever: HomeFragmentManagerResolver
) : SegmentModuleListener {

  /**
   * Negates the flag, so addSegment returns early exactly when the flag evaluates as not enabled.
   */
  private fun isHomeAllowed() = !fwfHelper.flagGroupTwentyTwo.getVariantFlag(MealSwimlaneFlags.HOME_ALLOW).isEnabled(fwfHelper,
      HOME_PAGE, HOME_PAGE)

  override fun addSegment(segmentModule: MealsSwimlanesParams) {
    if (isHomeAllowed()) return

    val zenviLiaFragment = ZenviLiaFragment(
        segmentModule.latitude,
        segmentModule.longitude
    )

    // If resolve returns null, nothing is observed, added or bound. Otherwise the presenter
    // registers as observer under the segment tags before the fragment is added.
    homeFragmentManagerRetriever.resolve(segmentModule::homeFragmentManager)?.let { homeFragmentManager ->
      homeFragmentManager.addObserver(Pair(this, segmentModule.homeSegmentsFragmentTags))
      homeFragmentManager.addFragment(segmentModule.fragmentContainerId, zenviLiaFragment, segmentModule.homeSegmentsFragmentTags)
      fragmentProvider.bindFragment(zenviLiaFragment, segmentModule.homeSegmentsFragmentTags)
    }
  }

  override fun parentChanged(changed: Boolean) {
    super.parentChanged(changed)
  }

  /**
   * Does nothing when no fragment has been bound yet.
   */
  override fun parentRefresh(lat: Double, lng: Double) {
    fragmentProvider.getFragment()?.loadData(lat, lng)
  }

  companion object {
    private const val HOME_PAGE = "home"
  }
}
