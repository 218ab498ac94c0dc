/*
 * Two-value visibility flag that ShareReferralUiModel parcels by constant name.
 */
package app.referral3

enum class ReferralState {
    VISIBLE, HIDDEN
}
