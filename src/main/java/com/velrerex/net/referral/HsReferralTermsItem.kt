/*
 * One serializable term entry: a title with its description text.
 */
package com.velrerex.net.referral

import kotlinx.serialization.Serializable

@Serializable
data class HsReferralTermsItem(
        val title:String,
        val description:String
)
