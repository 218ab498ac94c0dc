/*
 * Converts decoded onboarding options into domain types. The top-level object converts its title
 * and message, and converts each option in list order, and each option converts its own title.
 */
package com.velrerex.net

import checkout.replacement.OmOption
import checkout.replacement.OnboardingOptions
import checkout.replacement.TranslatedText

fun HsTorlaVioOptions.toDomain(): OnboardingOptions {
    return OnboardingOptions(
        title.toDomain(),
        onboardingMessage.toDomain(),
        options.map { it.toDomain() }
    )
}

fun HsOmOption.toDomain(): OmOption {
    // Arguments are positional, so they must follow OmOption's parameter order.
    return OmOption(
        id,
        title.toDomain(),
        key,
        default
    )
}

/**
 * Copies the en and ar texts unchanged.
 */
fun HsTranslatedText.toDomain() = TranslatedText(en, ar)
