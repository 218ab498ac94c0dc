package com.velrerex.net.productsearch

import com.velrerex.net.ixsavia.Product

// Prefers the structured image URLs; falls back to the plain URL list when none are present.
private fun DhProduct.getRightImageUrls(): List<ProductSearchResult.ImageUrl> =
    when {
        // Structured URLs win even when the plain list is also set; fallback entries carry null as
        // the first field.
        imageUrls.isNotEmpty() -> imageUrls.map { it.toDomain() }
        else -> urls?.map { ProductSearchResult.ImageUrl(null, it) } ?: emptyList()
    }

/**
 * Fields pass through unchanged; only images and attributes are converted.
 */
fun DhProduct.toDomain(): Product =
    Product(
        id = id,
        name = name,
        description = description,
        price = price,
        originalPrice = originalPrice,
        tags = tags,
        chainId = chainId,
        imageUrls = getRightImageUrls(),
        vendorId = vendorId,
        stockAmount = stockAmount,
        attributes = attributes.map { it.toDomain() },
    )
