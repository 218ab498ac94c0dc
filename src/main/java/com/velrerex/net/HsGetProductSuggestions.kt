/*
 * Holds the serializable product-suggestion request and maps the domain model onto it one field to
 * one field.
 */
package com.velrerex.net

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HsGetProductSuggestions(
    @SerialName("vendor_id") val vendorId: String,
    @SerialName("product_ids") val productIds: List<String>,
)

internal fun GetProductSuggestions.toDto(): HsGetProductSuggestions {
    return HsGetProductSuggestions(
        vendorId = vendorId,
        productIds = productIds,
    )
}
