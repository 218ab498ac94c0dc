package com.velrerex.net.obvifen.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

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
             * Unlike the nullable wrappers, every field here is required, so an option missing any
             * of them fails decoding of the whole response.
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
            @Serializable
            data class Labels(
                @SerialName("onboarding_message") val onBoardingMessage: Label?,
                val title: Label?
            )
        }

        /**
         * Both languages are required; a label lacking either string fails decoding.
         */
        @Serializable
        data class Label(
            val en: String,
            val ar: String
        )
    }
}
