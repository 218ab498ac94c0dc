package app.cart4

import com.velrerex.ixsavia.feature.cart.CartSummary
import com.velrerex.ixsavia.model.Product

/**
 * The outcome of checking the local cart against the server's: the merged products with their
 * summary, or an empty cart.
 */
sealed class CartValidationResult {
    data class Valid(val value: Pair<List<Product>, CartSummary?>) : CartValidationResult()
    object Empty : CartValidationResult()
}
