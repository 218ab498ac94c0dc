package app.cart4

import com.velrerex.ixsavia.model.Product

/**
 * What the last quantity change did to a product in the cart: nothing yet, added units, or
 * removed units.
 */
sealed class ProductStatus {
    object Idle : ProductStatus()
    data class Added(val product: Product) : ProductStatus()
    data class Removed(val product: Product) : ProductStatus()
}
