/*
 * Maps image entries and their sizes field by field into ProductSearchResult types; a null size
 * stays null.
 */
@file:JvmName("DhImageUrlKt")

package com.velrerex.net.productsearch

public fun DhImageUrl.toDomain(): ProductSearchResult.ImageUrl = ProductSearchResult.ImageUrl(
    size = size?.toDomain(),
    url = url,
)

public fun DhSize.toDomain(): ProductSearchResult.Size = ProductSearchResult.Size(
    height = height,
    width = width,
)
