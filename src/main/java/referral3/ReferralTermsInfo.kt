/*
 * Groups a terms heading with its ordered list of titled entries.
 */
package referral3

data class ReferralTermsInfo(
    val title: String,
    val data: List<ReferralTermsItem>,
)
