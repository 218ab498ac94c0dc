package basket

import quantity.QuantityChangeType

/**
 * Notify completion type of quantity update
 */
interface QuantityListener {

    /**
     * Decide on the type of update on product from the basket list
     *
     * @param productId     ProductID to update
     * @param vendorId      VendorID to update
     * @param basketId      basket item that is currently updating
     * @param quantity      Quantity to update
     * @param changeType    Represents the type of quantity update
     */
    fun onUpdateQuantity(
        productId: String,
        vendorId: String,
        basketId: String,
        quantity: Int,
        changeType: QuantityChangeType
    )


}
