/*
 * Immutable value holding one set of referral details: text fields, an eligibility flag, a
 * referral code, share message and nested terms.
 */
package referral3

data class ReferralData(
    val displayReferrerTotalEarnings: String,
    val displayReferrerPotentialEarnings: String,
    val displayReferrerTotalSuccessfulInvites: String,
    val title: String,
    val description: String,
    val displayReferrerFeesCount: String,
    val displayReferrerAmount: String,
    val displayReferrerEligibilityLimit: String,
    val eligibleToRefer: Boolean,
    val referralCode: String,
    val shareMessage: String,
    val terms: ReferralTermsInfo,
)
