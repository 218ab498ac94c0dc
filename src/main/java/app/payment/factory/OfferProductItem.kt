/*
 * Pairs a vendor id with a product id as a value whose equality and hash depend on both strings.
 */
package app.payment.factory

/**
 * Offer product item.
 *
 * @param vendorId The offered restaurant.
 * @param productId The offered product by restaurant.
 */
class OfferProductItem(val vendorId: String, val productId: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferProductItem) return false
        if (vendorId != other.vendorId) return false
        if (productId != other.productId) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is vendorId's hash times 31 plus productId's hash, matching the two fields
        // equals compares.
        var result = vendorId.hashCode()
        result = 31 * result + productId.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfferProductItemDTO(vendorId=$vendorId, productId=$productId)"
    }

    companion object OfferProductItemFactory
}
