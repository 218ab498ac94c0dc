/*
 * Copies id, name and type unchanged into a ProductSearchResult.Attribute.
 */
@file:JvmName("DhAttributeKt")

package com.velrerex.net.productsearch

public fun DhAttribute.toDomain(): ProductSearchResult.Attribute = ProductSearchResult.Attribute(
    id = id,
    name = name,
    type = type,
)
