/*
 * Converts decoded category responses into the matching Dh types field by field, with no filtering
 * or reordering. The response mapper maps each item. The item mapper maps each child, image URL
 * and name through the smaller mappers, so the whole tree is rebuilt in its original order.
 */
package com.velrerex.net

import com.velrerex.net.aggregator.categories.DhCategoriesResponse
import com.velrerex.net.aggregator.categories.DhCategoryChild
import com.velrerex.net.aggregator.categories.DhCategoryItem
import com.velrerex.net.aggregator.categories.DhImageUrl
import com.velrerex.net.aggregator.categories.DhName

internal fun HsCategoriesResponse.toDomain(): DhCategoriesResponse =
    DhCategoriesResponse(
        items = items.map { item ->
            item.toDomain()
        }
    )

/**
 * Counts, id, name and weight pass through unchanged. Only the three list fields need mapping, and
 * empty lists stay empty.
 */
internal fun HsCategoryItem.toDomain(): DhCategoryItem =
    DhCategoryItem(
        availableProductsCount = availableProductsCount,
        children = children.map { it.toDomain() },
        id = id,
        imageUrls = imageUrls.map { it.toDomain() },
        name = name,
        names = names.map { it.toDomain() },
        totalProductsCount = totalProductsCount,
        unavailableProductsCount = unavailableProductsCount,
        weight = weight,
    )

internal fun HsName.toDomain(): DhName =
    DhName(locale = locale, value = value)

internal fun HsImageUrl.toDomain(): DhImageUrl =
    DhImageUrl(url = url)

/**
 * Works like the item mapper but also carries parentId. A child has no children of its own, so
 * mapping stops at this level.
 */
internal fun HsCategoryChild.toDomain(): DhCategoryChild =
    DhCategoryChild(
        availableProductsCount = availableProductsCount,
        id = id,
        imageUrls = imageUrls.map { it.toDomain() },
        name = name,
        names = names.map { it.toDomain() },
        parentId = parentId,
        totalProductsCount = totalProductsCount,
        unavailableProductsCount = unavailableProductsCount,
        weight = weight
    )
