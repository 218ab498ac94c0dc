/*
 * Holds one titled, described item whose icon URL is read from the JSON key icon_url.
 */
package com.velrerex.net.rewards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HowItWork(
    val title: String,
    val description: String,
    @SerialName("icon_url")
    val icon: String,
)
