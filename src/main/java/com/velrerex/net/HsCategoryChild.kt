/*
 * Serializable child category read from snake_case JSON keys.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id, name and parentId have no default, so they must be present to decode. A missing count or
 * weight decodes as 0, and a missing list decodes as empty.
 */
@Serializable
class HsCategoryChild(
    @SerialName("available_products_count")
    val availableProductsCount: Int = 0,
    val id: String,
    @SerialName("image_urls")
    val imageUrls: List<HsImageUrl> = listOf(),
    val name: String,
    val names: List<HsName> = listOf(),
    @SerialName("parent_id")
    val parentId: String,
    @SerialName("total_products_count")
    val totalProductsCount: Int = 0,
    @SerialName("unavailable_products_count")
    val unavailableProductsCount: Int = 0,
    val weight: Int = 0
)
