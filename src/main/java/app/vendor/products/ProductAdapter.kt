/*
 * Shows a vendor's products in a RecyclerView and diffs updated lists with ProductDiffCallback.
 * Each row is a new VendorProductItemView sharing one click callback. Binding passes the vendor,
 * product, position and currency to the holder.
 */
package app.vendor.products

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.vendor.ui.VendorUiData
import com.velrerex.vendor.Vendor2
import vendor.product.ui.VendorProductItemView
import vendors.callbacks.VendorListener

class ProductAdapter(
    private val uiVendor: VendorUiData,
    private val qcProductActionCallback: VendorListener,
    private val currency: String
) : ListAdapter<Vendor2.Product, ProductViewHolder>(
    ProductDiffCallback()
) {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = getItem(position)
        // At click time the holder prefers its live adapter position, so this bound position is
        // only a fallback.
        holder.bind(uiVendor, product, position, currency)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val itemView = VendorProductItemView(parent.context)
        return ProductViewHolder(itemView, qcProductActionCallback)
    }
}
