/*
 * Reads the supermarkets tab A/B flag and derives tab-related answers from it.
 * resolveExperimentVariant maps the flag's group to a variant and can track a tab-shown event.
 * isSupermarketsTabEnabled calls it without tracking, while the other two methods are plain
 * mappings.
 */
package supermarket.tab

import app.flags.AbTestGroup
import app.flags.RemoteFlags as FwfHelper
import com.velrerex.hs_core.data.constants.NavigationBarTabs
import com.velrerex.qc_talnebex.tracking.SupermarketsTabEventTracker
import featureflags.GroceryFlags

class SupermarketsTabHelper(
  private val fwfHelper: FwfHelper,
  private val supermarketsTabEventTracker: SupermarketsTabEventTracker,
) {

  fun resolveExperimentVariant(trackEvent: Boolean = true): SupermarketsTabExperiment {
    val flag = fwfHelper.flagGroupEight.getVariantFlag(
      GroceryFlags.SUPERMARKETS_TAB_EXPERIMENT_AB,
    )

    // VARIATION_1 and VARIATION_2 map to positions 2 and 4, and they fire the shown event only
    // when trackEvent is true. Every other group falls to CONTROL without tracking.
    return when (
      fwfHelper.resolveFlag(
        flag,
        "home",
        "home",
      )
    ) {
      AbTestGroup.VARIATION_1 -> {
        if (trackEvent) {
          supermarketsTabEventTracker.onSupermarketsTabShown()
        }
        SupermarketsTabExperiment.SUPERMARKETS_AT_POSITION_2
      }
      AbTestGroup.VARIATION_2 -> {
        if (trackEvent) {
          supermarketsTabEventTracker.onSupermarketsTabShown()
        }
        SupermarketsTabExperiment.SUPERMARKETS_AT_POSITION_4
      }
      else -> SupermarketsTabExperiment.CONTROL
    }
  }

  fun resolveTabOrigin(navigationThroughSupermarketsTab: Boolean): SupermarketTabOrigin {
    return if (navigationThroughSupermarketsTab) {
      SupermarketTabOrigin.Tab
    } else {
      SupermarketTabOrigin.Others
    }
  }

  fun isSupermarketsTab(tab: NavigationBarTabs): Boolean {
    return tab == NavigationBarTabs.SUPERMARKETS_TAB
  }

  fun isSupermarketsTabEnabled(): Boolean {
    return resolveExperimentVariant(trackEvent = false) != SupermarketsTabExperiment.CONTROL
  }
}
