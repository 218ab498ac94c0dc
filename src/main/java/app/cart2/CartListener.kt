package app.cart2

import app.checkout.model.BasketSummary

/**
 * Receives the outcome of adding items to the cart.
 */
interface CartListener {
    /**
     * Called when adding to the cart succeeds.
     */
    fun onAddToCart(basketSummary: BasketSummary)

    /**
     * Called when adding to the cart fails.
     */
    fun onAddToCartError(throwable: Throwable? = null)
}
