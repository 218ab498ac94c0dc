/*
 * Holds the referral attributes that kotlinx.serialization reads from and writes to JSON as the
 * JSON:API Attributes type, registered under the serial name "Attributes_referrals". Snake_case
 * JSON keys map to camelCase properties. None of the properties has a default, so every key must
 * be present when decoding. The companion factory builds an instance from an HsReferralResponse,
 * carrying over each value as it is.
 */
package com.velrerex.net.referral

import jsonapi.Attributes
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model class for referral attributes
 */
@Serializable
@SerialName("Attributes_referrals")
data class Attributes_HsReferralResponse(
        val description: String,
        @SerialName("display_referrer_amount") val displayReferrerAmount: String,
        @SerialName("display_referrer_eligibility_limit") val displayReferrerEligibilityLimit: String,
        @SerialName("display_referrer_fees_count") val displayReferrerFeesCount: String,
        @SerialName("display_referrer_potential_earnings") val displayReferrerPotentialEarnings: String,
        @SerialName("display_referrer_total_earnings") val displayReferrerTotalEarnings: String,
        @SerialName("display_referrer_total_successful_invites") val displayReferrerTotalSuccessfulInvites: String,
        @SerialName("eligible_to_refer") val eligibleToRefer: Boolean,
        @SerialName("referral_code") val referralCode: String,
        @SerialName("share_message") val shareMessage: String,
        val terms: HsReferralTermsInfo,
        val title: String
) : Attributes {

    companion object {
        /**
         * Copies every property of the HsReferralResponse one-to-one, with no conversion or
         * validation, so both types must keep matching property names and types.
         */
        fun fromOriginalObject(originalObject: HsReferralResponse): Attributes_HsReferralResponse {
            // Uses named arguments because most parameters are Strings, and passing them by
            // position could silently swap values such as the amount and the limit.
            return Attributes_HsReferralResponse(
                    description = originalObject.description,
                    displayReferrerAmount = originalObject.displayReferrerAmount,
                    displayReferrerEligibilityLimit = originalObject.displayReferrerEligibilityLimit,
                    displayReferrerFeesCount = originalObject.displayReferrerFeesCount,
                    displayReferrerPotentialEarnings = originalObject.displayReferrerPotentialEarnings,
                    displayReferrerTotalEarnings = originalObject.displayReferrerTotalEarnings,
                    displayReferrerTotalSuccessfulInvites = originalObject.displayReferrerTotalSuccessfulInvites,
                    eligibleToRefer = originalObject.eligibleToRefer,
                    referralCode = originalObject.referralCode,
                    shareMessage = originalObject.shareMessage,
                    terms = originalObject.terms,
                    title = originalObject.title
            )
        }
    }
}
