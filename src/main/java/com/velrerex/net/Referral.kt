/*
 * Referral state: enabled and eligible flags, the referral code with its label, and the text shown
 * on screen and used when sharing.
 */
package com.velrerex.net

import java.io.Serializable

class Referral(
    val enabled: Boolean,
    val eligible: Boolean,
    val title: String,
    val description: String,
    val referralCode: String,
    val codeLabel: String,
    val screenMessage: String,
    val shareMessage: String
) : Serializable
