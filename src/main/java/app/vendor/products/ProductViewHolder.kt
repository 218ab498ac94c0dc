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
        // position is captured at bind time; null stays null, otherwise 0 is sent as 1.
        productItemView.setClickListener {
            // The callback receives a 1-based position.
            qcProductActionCallback?.onProductClicked(uiVendor, product, position?.plus(1))
        }
    }
}
