/*
 * Pairs a Product with a ProductsWithTag of popular swimlane products in one immutable value.
 */
package feature.product

import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.ProductsWithTag

data class ProductFragmentData(
    val product: Product,
    val popularSwimlaneProducts: ProductsWithTag
)
