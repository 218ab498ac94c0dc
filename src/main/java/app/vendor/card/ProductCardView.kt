/*
 * Shows a product's image, name and price with a separate currency label. ProductListAdapter uses
 * it when showNewDesign is false, and ProductViewHolder drives it through ProductItemView.
 */
package app.vendor.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.helpers.setVisibleOrGone
import app.vendor.binding.NestedProductsItemViewV1Binding
import com.velrerex.hs_core_ui.R
import com.velrerex.vendor.Vendor2

class ProductCardView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ProductItemView {

    /**
     * Inflated with attachToRoot true, so the layout becomes this FrameLayout's child.
     */
    private val binding: NestedProductsItemViewV1Binding =
        NestedProductsItemViewV1Binding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(product: Vendor2.Product, currency: String) {
        binding.run {
            loadImage(productImage, product.imageUrl, R.drawable.ic_hs_square_pholder)
            // loadImage still runs for an empty URL. The view is then hidden with
            // setVisibleOrGone.
            productImage.setVisibleOrGone(product.imageUrl.isNotEmpty())
            // Clips the image to its outline shape.
            productImage.clipToOutline = true
            productName.text = product.name
            productPrice.text = product.price.toString()
            productPriceCurrency.text = currency
        }
    }

    override fun setClickListener(clickListener: View.OnClickListener) {
        // The listener is set on the whole card, not only the image.
        setOnClickListener(clickListener)
    }
}
