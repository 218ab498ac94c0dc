package app.eligibility

import app.flags.RemoteFlags
import app.joker.banner.JokerBannerFlags

/**
 * Whether the home campaign carousel takes the joker campaign as an extra item: the user must be
 * in a variation of the home joker campaign experiment.
 */
object HomeCampaignEligibility {
    fun isEligible(fwfHelper: RemoteFlags): Boolean = JokerBannerFlags.isHomeCampaignEnabled(fwfHelper)
}
