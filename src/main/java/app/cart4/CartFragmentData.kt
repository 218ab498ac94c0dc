/*
 * Holds one snapshot of everything the cart screen shows: cart products with their summary,
 * swimlane and reorder products, vendor, minimum-order state and extra pricing data.
 */
package app.cart4

import com.velrerex.ixsavia.model.DpsCartData
import com.velrerex.ixsavia.model.TorlaVioDetails
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProductsWithTag
import com.velrerex.ixsavia.model.Vendor
import com.velrerex.ixsavia.feature.cart.CartSummary

data class CartFragmentData(
    val cartProductsWithSummary: Pair<List<Product>, CartSummary?>,
    val popularSwimlaneProducts: ProductsWithTag,
    val vendor: Vendor,
    val isMinOrderValueReached: Boolean,
    val torlaVioDetails: TorlaVioDetails?,
    val dpsData: DpsCartData?,
    val reorderProducts: ProductsWithTag,
    val cartListMapper: CartListMapper,
    val hPlusMov: Float,
    val reorderFlow: Boolean
) {

    /**
     * Sums paid and free units over every cart product. An empty cart gives 0; 2 paid plus 1 free
     * gives 3.
     */
    private fun countProductQuantities(): Int =
        cartProductsWithSummary.first.sumOf { it.cartCount + it.freeCount }

    /**
     * Recomputed on every read rather than stored.
     */
    val totalQuantity: Int
        get() = countProductQuantities()
}
