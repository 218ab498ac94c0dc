/*
 * Carries an upgrade confirmation's title, description and welcome message, read from JSON key
 * "welcome_message".
 */
package com.velrerex.net.subscription

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all three keys.
 */
@Serializable
data class HsUpgradePlanConfirmation(
    val title : String,
    val description : String,
    @SerialName("welcome_message") val welcomeMessage : String
)
