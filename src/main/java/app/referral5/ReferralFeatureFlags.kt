/*
 * Reports whether two referral experiments are on by checking flagGroupSeventeen of the remote
 * flags.
 */
package app.referral5

import app.flags.RemoteFlags
import featureflags.ReferralExperiment

class ReferralFeatureFlags(
    private val fwfHelper: RemoteFlags
) {
    fun isNewReferAFriendEnabled(): Boolean =
        fwfHelper.flagGroupSeventeen.isEnabled(ReferralExperiment.NEW_REFER_A_FRIEND)

    fun isRamadanReferralEnabled(): Boolean =
        fwfHelper.flagGroupSeventeen.isEnabled(ReferralExperiment.RAMADAN_FANANEES_REFERRAL)
}
