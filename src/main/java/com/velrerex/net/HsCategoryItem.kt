/*
 * Describes one category decoded by kotlinx.serialization: its nested children, image URLs, a list
 * of names and its product counts.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and name must be present in the input; every other property falls back to zero or an
 * empty list. No check ties the three counts together.
 */
@Serializable class HsCategoryItem(@SerialName("available_products_count") val availableProductsCount: Int = 0,
                             val children: List<HsCategoryChild> = kotlin.collections.emptyList(),
                             val id: String,
                             @SerialName("image_urls") val imageUrls: List<HsImageUrl> = kotlin.collections.emptyList(),
                             val name: String,
                             val names: List<HsName> = kotlin.collections.emptyList(),
                             @SerialName("total_products_count") val totalProductsCount: Int = 0,
                             @SerialName("unavailable_products_count") val unavailableProductsCount: Int = 0,
                             val weight: Int = 0)
