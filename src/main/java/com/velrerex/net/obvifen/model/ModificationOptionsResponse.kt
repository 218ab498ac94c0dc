package com.velrerex.net.obvifen.model

import checkout.replacement.OmOption
import checkout.replacement.OnboardingOptions
import checkout.replacement.TranslatedText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Passes English first and Arabic second as TranslatedText's two positional arguments.
 */
fun ModificationOptionsResponse.ResponseData.Label.toDomain(): TranslatedText =
    TranslatedText(this.en, this.ar)

// Missing labels fall back to empty texts, missing options to an empty list.
internal fun ModificationOptionsResponse.toDomain(): OnboardingOptions =
    OnboardingOptions(
        title = this.data?.meta?.labels?.title?.toDomain() ?: TranslatedText("", ""),
        onboardingMessage = this.data?.meta?.labels?.onBoardingMessage?.toDomain() ?: TranslatedText("", ""),
        options = this.data?.attributes?.options?.map { option ->
            OmOption(
                id = option.id,
                title = option.label.toDomain(),
                key = option.key,
                default = option.default
            )
        } ?: emptyList()
    )

@Serializable
data class ModificationOptionsResponse(
    val data: ResponseData?
) {

    @Serializable
    data class ResponseData(
        val type: String?,
        val id: String?,
        val attributes: Attributes?,
        val meta: Meta?
    ) {
        @Serializable
        data class Attributes(
            val options: List<ModificationOption>?
        ) {
            /**
             * Unlike the outer levels, these fields are non-null with no defaults, so an option
             * missing its id, key, default or label makes decoding fail rather than being skipped.
             */
            @Serializable
            data class ModificationOption(
                val id: Int,
                val key: String,
                @SerialName("default") val default: Boolean,
                val label: Label
            )
        }

        @Serializable
        data class Meta(
            val labels: Labels?
        ) {
            /**
             * The JSON key onboarding_message is read into onBoardingMessage, while title keeps
             * its own name.
             */
            @Serializable
            data class Labels(
                @SerialName("onboarding_message") val onBoardingMessage: Label?,
                val title: Label?
            )
        }

        @Serializable
        data class Label(
            val en: String,
            val ar: String
        )
    }
}
