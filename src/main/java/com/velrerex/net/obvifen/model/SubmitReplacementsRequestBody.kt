package com.velrerex.net.obvifen.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitReplacementsRequestBody(
    @SerialName("submit_type") val submitType: String,
    @SerialName("suggestion_id") val suggestionId: String,
    val products: List<Product>,
) {
    @Serializable
    data class Product(
        @SerialName("order_item_id") val orderItemId: String,
        @SerialName("external_id") val externalId: String,
        val sku: String,
        @SerialName("unit_price") val unitPrice: Double,
        val quantity: Int,
        val replacement: Replacement?,
    ) {
        /**
         * Product.replacement is nullable, so a product can be submitted without one.
         */
        @Serializable
        data class Replacement(
            val id: String,
            @SerialName("external_id") val externalId: String,
            val sku: String,
            @SerialName("unit_price") val unitPrice: Double,
            val quantity: Int,
        )
    }
}
