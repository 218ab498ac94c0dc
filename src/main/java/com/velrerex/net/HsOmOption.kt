/*
 * Serializable option carrying an id, translated title, string key and default on/off flag.
 */
package com.velrerex.net

import kotlinx.serialization.Serializable

@Serializable
data class HsOmOption(
    val id: Int,
    val title: HsTranslatedText,
    val key: String,
    val default: Boolean,
)
