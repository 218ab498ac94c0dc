/*
 * Describes one product record decoded with kotlinx.serialization, where snake_case JSON keys such
 * as menugroup_id map to camelCase properties through SerialName, with separate Arabic and English
 * name and description fields.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails when any listed key is absent from the JSON.
 */
@Serializable
class HsProduct(
    val id: String,
    @SerialName("menugroup_id")
    val menuGroupId: String,
    @SerialName("menuitem_ids")
    val menuItemIds: List<String>,
    val weight: Int,
    val enabled: Boolean,
    val name: String,
    @SerialName("name_ar")
    val arabicName: String,
    @SerialName("name_en")
    val englishName: String,
    val description: String,
    @SerialName("description_ar")
    val arabicDescription: String,
    @SerialName("description_en")
    val englishDescription: String,
    val images: List<HsImageData>
)
