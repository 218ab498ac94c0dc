/*
 * Converts a decoded search response to its domain form, copying requestId unchanged.
 */
@file:JvmName("DhProductSearchResultKt")

package com.velrerex.net.productsearch

fun DhProductSearchResult.toDomain() =
    ProductSearchResult(productResponse.toDomain(), count.toDomain(), promoted?.toDomain(), requestId)
