/*
 * Wraps the generated navigation action so callers get product-page NavDirections from tracking
 * args and a product id.
 */
package app.search3

import androidx.navigation.NavDirections
import app.product.nav.ProductFragmentDirections
import com.velrerex.ixsavia.model.ProductGtmArgs

class ProductNavigationHelper {
    companion object {
        fun toDirections(gtm: ProductGtmArgs, productId: String): NavDirections =
                ProductFragmentDirections.actionToProductFragment(gtm, productId)
    }
}
