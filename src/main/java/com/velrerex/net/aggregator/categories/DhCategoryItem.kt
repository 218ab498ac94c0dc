/*
 * Top-level category record that embeds its child categories directly, alongside product counts,
 * images, per-locale names and a weight.
 */
package com.velrerex.net.aggregator.categories

import java.io.Serializable

class DhCategoryItem(
    val availableProductsCount: Int,
    val children: List<DhCategoryChild>,
    val id: String,
    val imageUrls: List<DhImageUrl>,
    val name: String,
    val names: List<DhName>,
    val totalProductsCount: Int,
    val unavailableProductsCount: Int,
    val weight: Int
) : Serializable
