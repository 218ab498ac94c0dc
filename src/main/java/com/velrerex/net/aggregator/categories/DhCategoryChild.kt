/*
 * Immutable child category record tied to its parent by parentId, carrying product counts, images,
 * per-locale names and a weight.
 */
package com.velrerex.net.aggregator.categories

import java.io.Serializable

class DhCategoryChild(
    val availableProductsCount: Int,
    val id: String,
    val imageUrls: List<DhImageUrl>,
    val name: String,
    val names: List<DhName>,
    val parentId: String,
    val totalProductsCount: Int,
    val unavailableProductsCount: Int,
    val weight: Int
) : Serializable
