/*
 * Holds a text under en and ar keys, both non-null.
 */
package checkout.replacement

import java.io.Serializable

data class TranslatedText(
        val en: String,
        val ar: String,
) : Serializable
