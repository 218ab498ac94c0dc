/*
 * Serializable banner payload; image_url and content_sections map to camelCase properties. Omitted
 * content_sections decodes as an empty list, while an explicit null stays null.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GameBanner(
    val title: String,
    val subtitle: String,
    @SerialName("image_url") val imageUrl: String,
    val button: Button,
    @SerialName("content_sections") val contentSections: List<ContentSection>? = listOf()
) {
    @Serializable
    data class Button(
        val title: String,
        val action: String
    )
}
