/*
 * One terms entry: a heading paired with its descriptive text.
 */
package referral3

data class ReferralTermsItem(
    val title: String,
    val description: String,
)
