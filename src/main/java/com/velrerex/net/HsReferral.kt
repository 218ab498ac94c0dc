/*
 * Holds referral settings and share texts from JSON, with snake_case keys for multiword fields.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization rejects JSON that lacks any key.
 */
@Serializable
class HsReferral(
    val enabled: Boolean,
    val eligible: Boolean,
    val title: String,
    val description: String,
    @SerialName("referral_code")
    val referralCode: String,
    @SerialName("code_label")
    val codeLabel: String,
    @SerialName("screen_message")
    val screenMessage: String,
    @SerialName("share_message")
    val shareMessage: String,
)
