/*
 * Serializable title and description with an optional icon URL, read from the icon_url key and
 * null when absent.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Content(
    val title: String,
    val description: String,

    @SerialName("icon_url")
    val iconUrl: String? = null
)
