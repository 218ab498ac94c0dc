/*
 * Converts a decoded product into the domain Product, passing every field through unchanged except
 * the images.
 */
package com.velrerex.net

fun HsProduct.toDomain(): Product = Product(
    id = id,
    menuGroupId = menuGroupId,
    menuItemIds = menuItemIds,
    weight = weight,
    enabled = enabled,
    name = name,
    arabicName = arabicName,
    englishName = englishName,
    description = description,
    arabicDescription = arabicDescription,
    englishDescription = englishDescription,
    images = images.map { it.toDomain() }
)
