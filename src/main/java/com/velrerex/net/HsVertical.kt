package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a missing key makes decoding fail.
 */
@Serializable
class HsVertical(
    @SerialName("enabled")
    val enabled: Boolean,
    @SerialName("type")
    val type: String,
    @SerialName("name")
    val name: String,
    @SerialName("action_label")
    val actionLabel: String,
    @SerialName("description")
    val description: String,
    @SerialName("background_image")
    val backgroundImageUrl: String,
)
