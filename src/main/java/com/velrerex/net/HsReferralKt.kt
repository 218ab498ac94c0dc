@file:JvmName("HsReferralKt")

package com.velrerex.net

/**
 * screenMessage becomes shareMessageForScreen and shareMessage becomes shareMessageForCode; other
 * fields copy by name.
 */
fun HsReferral.toDomain() =
    Referral(
        enabled = this.enabled,
        eligible = this.eligible,
        title = this.title,
        description = this.description,
        referralCode = this.referralCode,
        codeLabel = this.codeLabel,
        shareMessageForScreen = this.screenMessage,
        shareMessageForCode = this.shareMessage
    )
