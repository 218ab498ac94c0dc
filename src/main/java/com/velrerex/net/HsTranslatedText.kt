/*
 * Serializable pair of two required strings, keyed en and ar in JSON.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
data class HsTranslatedText(
        val en: String,
        val ar: String
)
