package basket

/**
 * Used to notify the caller that new item was added to the basket
 */
interface BasketActionListener {

    /**
     * Called when item was added to basket
     *
     * @param requestedQuantity quantity of product
     * @param productId  productId
     */
    fun onAddNewItem(requestedQuantity: Int, productId: String)

    /**
     * Signals that the basket changed without saying which item or quantity.
     */
    fun onBasketUpdated()

}
