/*
 * Shows one vendor product as a FrameLayout by inflating a nested-products layout into itself and
 * filling in its image, name, price and currency from the bound product.
 */
package vendor.product.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.talnebex.binding.NestedProductsItemBinding
import app.ui.bindings.loadImage
import com.velrerex.hs_core_ui.R
import com.velrerex.vendor.Vendor2

class VendorProductItemView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ProductItemView {
    /**
     * Inflated with attachToRoot true, so the layout becomes this view's child at construction.
     */
    private val binding: NestedProductsItemBinding =
        NestedProductsItemBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bindProduct(
        product: Vendor2.Product,
        currency: String?
    ) = with(binding) {
        // Passes a square placeholder drawable from the core UI resources along with the product's
        // image URL.
        loadImage(
            productImage,
            product.imageUrl,
            R.drawable.ic_hs_square_pholder
        )
        // Clips the image to its outline so that its drawn shape follows the view's outline.
        productImage.clipToOutline = true
        productName.text = product.name
        productPrice.text = product.price
        productPriceCurrency.text = currency
    }

    /**
     * The listener goes on the whole cell, not on the image alone.
     */
    override fun setClickListener(clickListener: View.OnClickListener) = setOnClickListener(clickListener)
}
