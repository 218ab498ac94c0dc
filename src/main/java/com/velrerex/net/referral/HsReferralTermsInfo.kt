/*
 * Serializable referral terms: a heading plus its ordered term entries.
 */
package com.velrerex.net.referral

import kotlinx.serialization.Serializable

@Serializable
data class HsReferralTermsInfo(
    val title: String,
    val data: List<HsReferralTermsItem>
)
