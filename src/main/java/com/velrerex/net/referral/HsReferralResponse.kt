/*
 * Data class for the referral summary payload, decoded with kotlinx.serialization. Snake_case JSON
 * keys map to properties through SerialName, and the other properties use their own names.
 */
package com.velrerex.net.referral

import app.annotation.TypeMarker
import app.resources.Identifiable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails if any key is missing. The display values
 * stay as strings and are never parsed into numbers. Terms decode as a nested HsReferralTermsInfo
 * object.
 */
@Serializable
@TypeMarker(type = "referrals")
data class HsReferralResponse(
    @SerialName("display_referrer_total_earnings") val displayReferrerTotalEarnings: String,
    @SerialName("display_referrer_potential_earnings") val displayReferrerPotentialEarnings: String,
    @SerialName("display_referrer_total_successful_invites") val displayReferrerTotalSuccessfulInvites: String,
    val title: String,
    val description: String,
    @SerialName("display_referrer_fees_count") val displayReferrerFeesCount: String,
    @SerialName("display_referrer_amount") val displayReferrerAmount: String,
    @SerialName("display_referrer_eligibility_limit") val displayReferrerEligibilityLimit: String,
    @SerialName("eligible_to_refer") val eligibleToRefer: Boolean,
    @SerialName("referral_code") val referralCode: String,
    @SerialName("share_message") val shareMessage: String,
    val terms: HsReferralTermsInfo,
) : Identifiable()
