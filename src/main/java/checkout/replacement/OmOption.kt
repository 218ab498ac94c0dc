/*
 * Describes one selectable option with a bilingual title, a key and a default flag.
 */
package checkout.replacement

import java.io.Serializable

data class OmOption(
        val id: Int,
        val title: TranslatedText,
        val key: String,
        val default: Boolean,
) : Serializable
