package app.wiring

import garvevo.display.AdPlacement
import garvevo.display.AdType
import garvevo.display.ScreenName
import app.displayads2.DisplayAdsUiModel
import app.flags.RemoteFlags
import app.home2.HomeFragmentManagerResolver
import app.home2.DisplayAdsParams
import com.velrerex.display_ads.presentation.DisplayAdsFragment
import featureflags.FwfFlag

class HomeDisplayAdsSegmentImpl(
    private val fwfHelper: RemoteFlags,
    private val homeFragmentManagerRetriever: HomeFragmentManagerResolver
) : HomeDisplayAdsSegment {

    private fun renderDisplayAds(displayAdsFragment: DisplayAdsFragment, uiModel: DisplayAdsUiModel) {
        displayAdsFragment.render(uiModel)
    }

    override fun show(homeDisplayAdsSegmentModule: DisplayAdsParams) {
        val isEnabled = fwfHelper.garvevoDisplayAdsFwFProvider
            .getConfig(FwfFlag.DISPLAY_ADS_HOME_PLACEMENT)
            .isEnabled(fwfHelper, "home", "home")
        // The flag is checked first, so a disabled placement reads no count and creates no
        // fragment.
        if (!isEnabled) {
            return
        }
        val adCount = fwfHelper.garvevoDisplayAdsFwFProvider.get(FwfFlag.DISPLAY_ADS_HOME_COUNT)
        val uiModel = DisplayAdsUiModel(
            listOf(AdType.HorizontalBanner),
            adCount,
            ScreenName.HomeScreen,
            AdPlacement.HomeDisplayAds
        )

        // If no fragment manager resolves, nothing is shown and no observer is registered.
        val navigator = homeFragmentManagerRetriever.get(homeDisplayAdsSegmentModule::homeFragmentManager) ?: return

        val displayAdsFragment = DisplayAdsFragment()

        // The observer uses the same tag as showFragment below.
        navigator.addFragmentObserver(displayAdsFragment to homeDisplayAdsSegmentModule.tag)
        navigator.showFragment(
            homeDisplayAdsSegmentModule.containerId, displayAdsFragment, homeDisplayAdsSegmentModule.tag
        ) {
            // Rendering waits for the showFragment callback rather than running immediately.
            renderDisplayAds(displayAdsFragment, uiModel)
        }

    }

}
