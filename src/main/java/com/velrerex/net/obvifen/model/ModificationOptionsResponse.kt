package com.velrerex.net.obvifen.model

import checkout.replacement.OmOption
import checkout.replacement.OnboardingOptions
import replacement.TranslatedText

/**
 * Passes en and ar positionally, so their order must match TranslatedText's constructor
 * parameters. Option labels are mapped here without a fallback.
 */
fun ModificationOptionsResponse.ResponseData.Label.toDomain(): TranslatedText =
    TranslatedText(this.en, this.ar)

// Missing labels fall back to empty texts, missing options to an empty list.
internal fun ModificationOptionsResponse.toDomain(): OnboardingOptions =
    OnboardingOptions(
        title = this.data?.meta?.labels?.title?.toDomain() ?: TranslatedText("", ""),
        on_boarding_message = this.data?.meta?.labels?.onBoardingMessage?.toDomain() ?: TranslatedText("", ""),
        options = this.data?.attributes?.options?.map { option ->
            OmOption(
                id = option.id,
                label = option.label.toDomain(),
                key = option.key,
                default = option.default
            )
        } ?: emptyList()
    )
