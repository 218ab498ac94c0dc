/*
 * Copies the returned and total counts unchanged into ProductSearchResult.ItemCount.
 */
@file:JvmName("DhItemCountKt")

package com.velrerex.net.productsearch

public fun DhItemCount.toDomain(): ProductSearchResult.ItemCount = ProductSearchResult.ItemCount(
    returned = returned,
    total = total,
)
