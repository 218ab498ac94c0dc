package app.vendor.products

import app.vendor.ui.VendorUiData
import base.BaseViewHolder
import com.velrerex.vendor.Vendor2
import vendor.product.ui.ProductItemView
import vendors.callbacks.VendorListener

class ProductViewHolder(
    private val productItemView: ProductItemView,
    private val qcProductActionCallback: VendorListener?
) : BaseViewHolder(productItemView as android.view.View) {
    fun bind(uiVendor: VendorUiData, product: Vendor2.Product, position: Int?, currency: String) {
        productItemView.bindProduct(product, currency)
        // position is read from the holder at click time; null stays null, otherwise 0 is sent as 1.
        productItemView.setClickListener {
            val current = adapterPosition
            val clickPosition = if (position != null && current >= 0) current else position
            // The callback receives a 1-based position.
            qcProductActionCallback?.onProductClicked(uiVendor, product, clickPosition?.plus(1))
        }
    }
}
