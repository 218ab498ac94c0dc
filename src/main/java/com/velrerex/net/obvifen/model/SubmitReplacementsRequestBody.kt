/*
 * Defines the JSON body for submitting replacements and converts ReplacementDetails into it.
 * Conversion runs top-down: the ReplacementDetails mapper maps each product, and each product maps
 * its optional replacement. SerialName gives the snake_case JSON keys.
 */
package com.velrerex.net.obvifen.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import replacements.ReplacementDetails

/**
 * Encodes as keys submit_type, suggestion_id and products.
 */
@Serializable
data class SubmitReplacementsRequestBody(
    @SerialName("submit_type") val submitType: String,
    @SerialName("suggestion_id") val suggestionId: String,
    val products: List<Product>,
) {
    /**
     * Unit prices are Doubles, so they go out as JSON floating-point numbers.
     */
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
         * Carries its own id, SKU, price and quantity, separate from the product it replaces.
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

/**
 * Fields copy one-to-one, products keep their input order, and a product without a replacement
 * (to be removed from the order) is sent with a null replacement.
 */
fun ReplacementDetails.toRequestBody() = SubmitReplacementsRequestBody(
	submitType = submitType,
	suggestionId = suggestionId,
	products = products.map { product -> product.toRequestBody() }
)

/**
 * A null replacement stays null through the safe call rather than failing.
 */
fun ReplacementDetails.Product.toRequestBody() = SubmitReplacementsRequestBody.Product(
	orderItemId = orderItemId,
	externalId = externalId,
	sku = sku,
	unitPrice = unitPrice,
	quantity = quantity,
	replacement = replacement?.toRequestBody()
)

/**
 * Values pass through unchecked, so a quantity of 0 is sent as 0.
 */
fun ReplacementDetails.Replacement.toRequestBody() = SubmitReplacementsRequestBody.Product.Replacement(
	id = id,
	externalId = externalId,
	sku = sku,
	unitPrice = unitPrice,
	quantity = quantity
)
