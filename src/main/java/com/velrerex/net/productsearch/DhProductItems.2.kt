package com.velrerex.net.productsearch

/**
 * Maps every item in order, so an empty item list gives empty ProductItems.
 */
internal fun DhProductItems.toDomain(): ProductSearchResult.ProductItems =
    ProductSearchResult.ProductItems(items.map { it.toDomain() })
