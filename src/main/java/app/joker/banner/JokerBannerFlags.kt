/*
 * Reads the joker home banner experiment and turns its group into banner placement and on/off
 * checks. Three of the checks resolve the same flag for the home screen's name and type. A
 * VARIATION_3 group puts the banner in the bottom slot, and any other group puts it in the top
 * slot. The campaign check reads a separate variant flag from the fourth flag group, with "home"
 * passed for both arguments.
 */
package app.joker.banner

import app.flags.AbTestGroup
import app.flags.RemoteFlags
import com.velrerex.joker.R
import featureflags.HomeFlags
import joker2.JokerAnalytics

object JokerBannerFlags {

    private val homePlacement = JokerAnalytics.JokerScreen.HOME

    fun getBannerViewId(fwfHelper: RemoteFlags): Int {
        val flag = fwfHelper.garvevoJokerHomeBanner
        return when (fwfHelper.resolveFlag(flag, homePlacement.screenName, homePlacement.screenType)) {
            AbTestGroup.VARIATION_3 -> R.id.joker_banner_bottom
            else -> R.id.joker_banner_top
        }
    }

    fun isHomeCampaignEnabled(fwfHelper: RemoteFlags) =
        fwfHelper.flagGroupFour.getVariantFlag(HomeFlags.HOME_JOKER_CAMPAIGN_AB).isEnabled(fwfHelper, "home", "home")

    fun isInExperiment(fwfHelper: RemoteFlags): Boolean {
        val flag = fwfHelper.garvevoJokerHomeBanner
        // Any group other than CONTROL counts, including VARIATION_2 and VARIATION_3.
        return fwfHelper.resolveFlag(flag, homePlacement.screenName, homePlacement.screenType) != AbTestGroup.CONTROL
    }

    fun isVariantTwo(fwfHelper: RemoteFlags): Boolean {
        val flag = fwfHelper.garvevoJokerHomeBanner
        return fwfHelper.resolveFlag(flag, homePlacement.screenName, homePlacement.screenType) == AbTestGroup.VARIATION_2
    }
}
