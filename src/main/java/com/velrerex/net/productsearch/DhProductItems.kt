/*
 * Holds the "items" list of a search response and maps every entry, in order, into domain
 * ProductItems.
 */
package com.velrerex.net.productsearch

import kotlinx.serialization.Serializable

@Serializable
class DhProductItems(val items: List<DhProductItem>)

internal fun DhProductItems.toDomain(): ProductSearchResult.ProductItems =
    ProductSearchResult.ProductItems(items.map { it.toDomain() })
