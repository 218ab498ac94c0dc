package referral

import referral3.ReferralData
import z51.b_2
import z51.w_2

/**
 * Contract for loading, updating and deleting referral data.
 */
interface ReferralRepository {
    fun getReferral(): w_2<ReferralData>

    fun updateReferral(referralCode: String): w_2<String>

    fun deleteReferral(): b_2
}
