/*
 * Binds one product card and reports clicks to VendorActionListener, together with the vendor, the
 * product and a one-based position.
 */
package app.vendor.card

import android.view.View
import app.ui.base.BaseViewHolder
import app.vendor.ui.VendorUiData
import com.velrerex.vendor.Vendor2
import vendor3.VendorActionListener

class ProductViewHolder(
    private val productItemView: ProductItemView,
    private val productActionCallback: VendorActionListener?
) : BaseViewHolder(productItemView as View) {
    fun bind(
        uiVendor: VendorUiData,
        product: Vendor2.Product,
        position: Int?
    ) {
        // A null currency becomes an empty string.
        productItemView.bind(product, uiVendor.currency.orEmpty())

        productItemView.setClickListener(View.OnClickListener {
            val current = adapterPosition
            productActionCallback?.onVendorProductAction(
                uiVendor,
                product,
                (if (position != null && current >= 0) current else position)?.let { it + 1 })
        })
    }
}
