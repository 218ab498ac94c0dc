/*
 * Shows a product card whose price text includes the currency. When the product has a promotion,
 * the plain price is replaced by the promotion name, the discounted price and the struck-through
 * original price. ProductListAdapter uses it when showNewDesign is true.
 */
package app.vendor.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.ui.helpers.setStrikeThrough
import app.vendor.binding.NestedProductsItemViewV2Binding
import com.velrerex.hs_core_ui.R
import com.velrerex.vendor.Vendor2

class PromotionProductCardView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ProductItemView {

    private val binding: NestedProductsItemViewV2Binding =
        NestedProductsItemViewV2Binding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(product: Vendor2.Product, currency: String) {
        binding.run {
            loadImage(productImage, product.imageUrl, R.drawable.ic_hs_square_pholder)
            // Hidden when the URL is empty. loadImage still runs before this.
            productImage.isVisible = product.imageUrl.isNotEmpty()
            productImage.clipToOutline = true
            productName.text = product.name
            // The price and currency are joined with one space in a single text, unlike
            // ProductCardView.
            productPrice.text = product.price.toString() + " " + currency
            // With no promotion, promotionGroup is hidden and productPrice is shown.
            promotionGroup.visibility = View.GONE
            productPrice.visibility = View.VISIBLE
            product.promotion?.let {
                promotionGroup.visibility = View.VISIBLE
                productPrice.visibility = View.GONE
                promotionName.text = it.name
                // For example, a discountedPrice of 8 with currency "USD" reads "8 USD".
                promotionPriceLabel.text = it.discountedPrice.toString() + " " + currency
                oldPriceLabel.text = product.price.toString() + " " + currency
                // oldPriceLabel shows the undiscounted product.price struck through.
                oldPriceLabel.setStrikeThrough(true)
            }
        }
    }

    override fun setClickListener(clickListener: View.OnClickListener) {
        // The listener is set on the whole card.
        setOnClickListener(clickListener)
    }
}
