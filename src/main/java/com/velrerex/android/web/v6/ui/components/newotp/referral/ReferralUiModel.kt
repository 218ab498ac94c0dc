package com.velrerex.android.web.v6.ui.components.newotp.referral

/** What the referral card shows; a HIDDEN model hides the card and leaves its texts as they were. */
data class ReferralUiModel(
    val visibility: ReferralView.Visibility,
    val title: String,
    val description: String,
    val referralCode: String?
)
