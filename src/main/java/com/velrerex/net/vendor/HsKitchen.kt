/*
 * Serializable kitchen record read from JSON; all five fields are non-null strings with no
 * defaults.
 */
package com.velrerex.net.vendor

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
class HsKitchen(
    val id: String,
    val name: String,
    @SerialName("name_en")
    val englishName: String,
    @SerialName("image_thumb")
    val thumbImageUrl: String,
    @SerialName("image_original")
    val originalImageUrl: String,
)
