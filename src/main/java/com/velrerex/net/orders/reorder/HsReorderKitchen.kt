/*
 * Describes a kitchen decoded from JSON with its id, two names and two image URLs.
 */
package com.velrerex.net.orders.reorder

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any key is missing.
 */
@Serializable
class HsReorderKitchen(
                        val id: Long,
                        val name: String,
                        @SerialName("name_en") val englishName: String,
                        @SerialName("image_thumb") val thumbImageUrl: String,
                        @SerialName("image_original") val originalImageUrl: String
                        )
