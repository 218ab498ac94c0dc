@file:JvmName("HsReferralKt")

package com.velrerex.net

/**
 * Every field copies by name.
 */
fun HsReferral.toDomain() =
    Referral(
        enabled = this.enabled,
        eligible = this.eligible,
        title = this.title,
        description = this.description,
        referralCode = this.referralCode,
        codeLabel = this.codeLabel,
        screenMessage = this.screenMessage,
        shareMessage = this.shareMessage
    )
