package app.analytics11

/** Languages of a chat translation; every field defaults to null. */
data class TranslationMetadata(
    val sourceLanguage: String? = null,
    val targetLanguage: String? = null,
    val chatId: String? = null
)
