/*
 * A suggested product with price and category; productId is the only var, so it alone can be
 * reassigned after construction, and the image URL may be null.
 */
package com.velrerex.net

import java.io.Serializable

class ProductSuggestion(
    var productId: String,
    val productName: String,
    val productPrice: Float,
    val categoryInfo: CategoryInfo,
    val productImageUrl: String?
) : Serializable {
    class CategoryInfo(
        val id: String,
        val type: String,
        val name: String
    ) : Serializable
}
