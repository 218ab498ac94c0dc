/*
 * Callbacks for referral code taps, share screen loads and code shares.
 */
package referral2

interface ReferralEvents {

    fun onReferralCodeClicked(referralCode: String)

    fun onShareScreenLoaded()

    fun onReferralCodeShared(referralCode: String, referralCodeSocial: String?)

}
