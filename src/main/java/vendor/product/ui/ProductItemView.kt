/*
 * Describes a product cell that shows a product with its currency and takes a click listener.
 */
package vendor.product.ui

import android.view.View
import com.velrerex.vendor.Vendor2

interface ProductItemView {
    fun bindProduct(
        product: Vendor2.Product,
        currency: String?
    )

    fun setClickListener(clickListener: View.OnClickListener)
}
