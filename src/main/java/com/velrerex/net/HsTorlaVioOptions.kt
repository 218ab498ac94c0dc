/*
 * Describes the JSON shape of the modification onboarding options. None of the three fields has a
 * default, so decoding fails if any key is missing.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HsTorlaVioOptions(
    val title: HsTranslatedText,
    @SerialName("onboarding_message") val onboardingMessage: HsTranslatedText,
    val options: List<HsOmOption>
)
