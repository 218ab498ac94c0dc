/*
 * Serializable keyed group of HowItWork entries; missing contents decode as an empty list.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.Serializable

@Serializable
data class ContentSection(
    val contents: List<HowItWork> = listOf(),
    val key: String
)
