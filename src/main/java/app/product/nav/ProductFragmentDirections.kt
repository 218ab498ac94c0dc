/*
 * Builds the navigation action that opens the product screen. The companion factory wraps a
 * ProductGtmArgs and a product id in a private NavDirections value. Its arguments getter builds a
 * new Bundle on each read, with keys "gtm" and "productId".
 */
package app.product.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.ProductGtmArgs
import java.io.Serializable

class ProductFragmentDirections {

    companion object {
        fun actionToProductFragment(
            gtm: ProductGtmArgs,
            productId: String
        ): NavDirections = ActionToProductFragment(gtm, productId)
    }

    private data class ActionToProductFragment(
        private val gtm: ProductGtmArgs,
        private val productId: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_productFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not the instance, so the same branch
                // runs every time; Parcelable wins if both interfaces apply.
                if (Parcelable::class.java.isAssignableFrom(ProductGtmArgs::class.java)) {
                    result.putParcelable("gtm", this.gtm as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductGtmArgs::class.java)) {
                    result.putSerializable("gtm", this.gtm as Serializable)
                } else {
                    throw UnsupportedOperationException(ProductGtmArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putString("productId", this.productId)
                return result
            }
    }
}
