package checkout.model

import java.io.Serializable

/** What the customer chose for an out-of-stock item at checkout, as sent with the order. */
sealed class CheckoutReplacement : Serializable {

    data class Item(
        val id: String,
        val externalId: String,
        val maxQuantity: Int,
        val price: Double,
        val sku: String,
        /** Null when the customer chose no replacement. */
        val replacementItemDetails: ReplacementDetails?
    ) : CheckoutReplacement() {

        data class ReplacementDetails(
            val id: String,
            val externalId: String,
            val sku: String,
            val price: Double,
            val quantity: Int
        ) : Serializable
    }
}
