/*
 * Converts the checkout replacement onboarding types into this package's model types field by
 * field, and picks the Arabic or English string of a translated text based on the configured
 * language.
 */
package com.velrerex.ixsavia.model

import app.di10.ComponentProvider
import checkout.replacement.OmOption
import checkout.replacement.OnboardingOptions
import localization.Language

/**
 * Any language other than AR_SA falls back to the English text.
 */
fun TranslatedText.text(): String {
    return if (ComponentProvider.getComponent().configurationParameters.language == Language.AR_SA) ar else en
}

fun OnboardingOptions.toDomain(): TorlaVioDetails =
    TorlaVioDetails(
        title = title.toDomain(),
        onboarding_message = onboardingMessage.toDomain(),
        options = options.map { it.toDomain() }
    )

fun checkout.replacement.TranslatedText.toDomain(): TranslatedText = TranslatedText(
    en = en, ar = ar
)

fun OmOption.toDomain(): Option =
    Option(id, title.toDomain(), key, default)
