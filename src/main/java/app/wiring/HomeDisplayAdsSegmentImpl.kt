/*
 * Adds a horizontal-banner display-ads fragment to the home screen when a remote flag allows it.
 * show reads the enable flag and the ad count from RemoteFlags, then builds the UI model. It
 * resolves a navigator from the params' fragment manager, registers the new fragment as an
 * observer under the segment tag, and then adds it to the container. The UI model is rendered into
 * the fragment only after that add is committed.
 */
package app.wiring

import garvevo.display.AdPlacement
import garvevo.display.AdType
import garvevo.display.ScreenName
import app.displayads2.DisplayAdsUiModel
import app.flags.RemoteFlags
import app.home2.HomeFragmentManagerResolver
import app.home2.DisplayAdsParams
import com.velrerex.display_ads.presentation.DisplayAdsFragment

class HomeDisplayAdsSegmentImpl(
    private val fwfHelper: RemoteFlags,
    private val homeFragmentManagerRetriever: HomeFragmentManagerResolver
) : HomeDisplayAdsSegment {

    private fun renderDisplayAds(displayAdsFragment: DisplayAdsFragment, uiModel: DisplayAdsUiModel) {
        displayAdsFragment.render(uiModel)
    }

    override fun show(homeDisplayAdsSegmentModule: DisplayAdsParams) {
        // When the placement is disabled, show returns before any fragment is created or added.
        val isEnabled = fwfHelper.garvevoDisplayAdsFwFProvider
            .getConfig(HomeDisplayAdsFlags.PLACEMENT)
            .isEnabled(fwfHelper, "home", "home")
        if (!isEnabled) {
            return
        }
        // The 0 is the fallback count passed to getIntFlag along with the key.
        val adCount = fwfHelper.garvevoDisplayAdsFwFProvider.getIntFlag(HomeDisplayAdsFlags.COUNT, 0)
        val uiModel = DisplayAdsUiModel(
            listOf(AdType.HorizontalBanner),
            adCount,
            ScreenName.HomeScreen,
            AdPlacement.HomeDisplayAds
        )

        // If no navigator can be resolved, show returns and nothing is shown.
        val navigator = homeFragmentManagerRetriever.resolve(homeDisplayAdsSegmentModule::homeFragmentManager) ?: return

        val displayAdsFragment = DisplayAdsFragment()

        // The observer uses the same tag as addFragmentOnCommit below.
        navigator.addObserver(displayAdsFragment to homeDisplayAdsSegmentModule.homeSegmentsFragmentTags)
        navigator.addFragmentOnCommit(
            homeDisplayAdsSegmentModule.fragmentContainerId, displayAdsFragment,
            homeDisplayAdsSegmentModule.homeSegmentsFragmentTags
        ) {
            // Rendering waits for the commit callback rather than running immediately.
            renderDisplayAds(displayAdsFragment, uiModel)
        }

    }

}
