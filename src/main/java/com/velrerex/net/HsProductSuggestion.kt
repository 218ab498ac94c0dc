/*
 * Holds a serializable product suggestion whose JSON keys are snake_case, and maps it to the
 * domain ProductSuggestion field by field, with the nested category converted by a private mapper.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON object may omit product_image_url because it defaults to null, but the other four keys
 * have no default and must be present.
 */
@Serializable
public class HsProductSuggestion(
    @SerialName("product_id")
    public var productId: String,
    @SerialName("product_name")
    public val productName: String,
    @SerialName("product_price")
    public val productPrice: Float,
    @SerialName("category_info")
    public val categoryInfo: CategoryInfo,
    @SerialName("product_image_url")
    public val productImageUrl: String? = null,
) {

    /**
     * With no SerialName annotations, the category's JSON keys are exactly id, type and name.
     */
    @Serializable
    public class CategoryInfo(
        public val id: String,
        public val type: String,
        public val name: String,
    )
}

public fun HsProductSuggestion.toDomain(): ProductSuggestion {
    return ProductSuggestion(
        productId = productId,
        productName = productName,
        productPrice = productPrice,
        categoryInfo = categoryInfo.toDomain(),
        productImageUrl = productImageUrl,
    )
}

private fun HsProductSuggestion.CategoryInfo.toDomain(): ProductSuggestion.CategoryInfo {
    return ProductSuggestion.CategoryInfo(
        id = id,
        type = type,
        name = name,
    )
}
