/*
 * Lists products in a RecyclerView. It diffs with ProductDiffCallback and binds each row through
 * ProductViewHolder, passing the shared VendorUiData and the optional action listener.
 * showNewDesign picks the card class for every row.
 */
package app.vendor.card

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.vendor.ui.VendorUiData
import com.velrerex.vendor.Vendor2
import vendor3.VendorActionListener

internal class ProductListAdapter(
    private val uiVendor: VendorUiData,
    private val productActionCallback: VendorActionListener?,
    private val showNewDesign: Boolean
) : ListAdapter<Vendor2.Product, ProductViewHolder>(ProductDiffCallback()) {
    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bind(uiVendor, getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // viewType is ignored, so all rows in one adapter use the same card design.
        val productView = if (showNewDesign) PromotionProductCardView(parent.context) else ProductCardView(parent.context)
        return ProductViewHolder(
            productView,
            productActionCallback
        )
    }
}
