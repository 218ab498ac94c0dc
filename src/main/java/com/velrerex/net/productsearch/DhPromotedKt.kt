/*
 * Maps the promoted models onto ProductSearchResult's nested Promoted and PromotedCount types.
 */
@file:JvmName("DhPromotedKt")

package com.velrerex.net.productsearch

/**
 * A null itemCounts stays null in the domain result.
 */
fun DhPromoted.toDomain(): ProductSearchResult.Promoted {
    return ProductSearchResult.Promoted(this.products.toDomain(), this.itemCounts?.toDomain())
}

fun DhPromotedCount.toDomain(): ProductSearchResult.PromotedCount {
    return ProductSearchResult.PromotedCount(this.total)
}
