/*
 * Converts the network referral model into the referral3 domain types. Each field is copied
 * unchanged, and the conversion goes down into the nested terms and their items.
 */
package com.velrerex.net.referral

import referral3.ReferralData
import referral3.ReferralTermsInfo
import referral3.ReferralTermsItem

/**
 * Only terms is converted; every other value passes through as is, including the display strings.
 */
fun HsReferralResponse.toDomain(): ReferralData {
    return ReferralData(
        displayReferrerTotalEarnings = displayReferrerTotalEarnings,
        displayReferrerPotentialEarnings = displayReferrerPotentialEarnings,
        displayReferrerTotalSuccessfulInvites = displayReferrerTotalSuccessfulInvites,
        title = title,
        description = description,
        displayReferrerFeesCount = displayReferrerFeesCount,
        displayReferrerAmount = displayReferrerAmount,
        displayReferrerEligibilityLimit = displayReferrerEligibilityLimit,
        eligibleToRefer = eligibleToRefer,
        referralCode = referralCode,
        shareMessage = shareMessage,
        terms = terms.toDomain()
    )
}

/**
 * An empty data list gives an empty domain list, and map keeps the order of the items.
 */
fun HsReferralTermsInfo.toDomain(): ReferralTermsInfo {
    return ReferralTermsInfo(
        title = title,
        data = data.map { it.toDomain() }
    )
}

fun HsReferralTermsItem.toDomain(): ReferralTermsItem {
    return ReferralTermsItem(
        title = title,
        description = description
    )
}
