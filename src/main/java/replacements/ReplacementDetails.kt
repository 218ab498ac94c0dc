package replacements

import java.io.Serializable

/**
 * The customer's answer to a replacement suggestion ([suggestionId]): for each out-of-stock
 * order item, the product chosen in its place, or none to have it removed. [submitType] tells
 * the service how the answer was given (for example chosen by the customer or on timeout).
 */
data class ReplacementDetails(
    val submitType: String,
    val suggestionId: String,
    val products: List<Product>,
) : Serializable {

    data class Product(
        val orderItemId: String,
        val externalId: String,
        val sku: String,
        val unitPrice: Double,
        val quantity: Int,
        val replacement: Replacement?,
    ) : Serializable

    data class Replacement(
        val id: String,
        val externalId: String,
        val sku: String,
        val unitPrice: Double,
        val quantity: Int,
    ) : Serializable
}
