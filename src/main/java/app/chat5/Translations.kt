/*
 * Models translation settings as a serializable sealed hierarchy with fixed serial names. Enabled
 * carries the supported languages, a preferred language and a flag for showing the original text,
 * while the Disabled singleton supplies an empty list and false. The base class exposes these
 * shared values and derives its convenience checks from which subtype is present.
 */
package app.chat5

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.taltedex.contract.model.Translations")
sealed class Translations(
    val supportedTranslationsList: List<String>,
    val shouldShowOriginalWithTranslated: Boolean,
) {
    /**
     * Null when translations are disabled or when the preferred language is blank; for example,
     * Enabled with "  " as its preferred language yields null.
     */
    val preferredLanguageOrNull: String?
        get() = if (this is Enabled && this.preferredLanguage.isNotBlank()) {
            preferredLanguage
        } else {
            null
        }

    val isEnabled: Boolean
        get() = this is Enabled

    @Serializable
    @SerialName("com.taltedex.contract.model.Translations.ENABLED")
    data class Enabled(
        val supportedTranslations: List<String>,
        val preferredLanguage: String,
        val showOriginalWithTranslated: Boolean = false,
    ) : Translations(
        supportedTranslationsList = supportedTranslations,
        shouldShowOriginalWithTranslated = showOriginalWithTranslated,
    ) {
        /**
         * Overridden to print the ENABLED label in place of the default data class name.
         */
        override fun toString(): String =
            "ENABLED(supportedTranslations=$supportedTranslations, preferredLanguage=$preferredLanguage, " +
                "showOriginalWithTranslated=$showOriginalWithTranslated)"
    }

    @Serializable
    @SerialName("com.taltedex.contract.model.Translations.DISABLED")
    object Disabled : Translations(
        supportedTranslationsList = emptyList(),
        shouldShowOriginalWithTranslated = false,
    )
}
