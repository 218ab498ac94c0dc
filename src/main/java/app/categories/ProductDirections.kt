/*
 * Builds navigation directions to the product screen from gtm arguments and a product id, using
 * the product fragment's action.
 */
package app.categories

import androidx.navigation.NavDirections
import app.product.nav.ProductFragmentDirections
import com.velrerex.ixsavia.model.ProductGtmArgs

class ProductDirections {
    companion object {
        fun create(gtm: ProductGtmArgs, productId: String): NavDirections =
            ProductFragmentDirections.actionToProductFragment(gtm, productId)
    }
}
