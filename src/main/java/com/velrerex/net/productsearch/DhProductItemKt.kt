@file:JvmName("DhProductItemKt")

package com.velrerex.net.productsearch

/**
 * Passes id and nmrAdId through unchanged; only the payload product is converted.
 */
fun DhProductItem.toDomain(): ProductSearchResult.ProductItem =
    ProductSearchResult.ProductItem(id, dhProduct.toDomain(), nmrAdId)
