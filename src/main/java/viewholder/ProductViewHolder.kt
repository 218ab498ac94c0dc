package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.common.view.ProductItemContract
import com.velrerex.ixsavia.common.view.ProductQuantityChangeListener
import com.velrerex.ixsavia.feature.search.searchResults.ProductClickHandler
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.model.Product
import com.velrerex.ixsavia.model.extensions.isFeatured

/**
 * A grocery product row whose view is a [ProductItemContract] (a ProductItemView). Quantity picks
 * on the row go to [listener].
 */
class ProductViewHolder(view: View, private val listener: ProductClickHandler) : RecyclerView.ViewHolder(view) {

    private val productView = view as ProductItemContract

    /**
     * Shows [product] (loading state when null) with [event] as the cart event of its next change.
     * The redesigned row always shows the quantity counter; the older one only once the product
     * is in the cart.
     */
    fun changeQuantity(product: Product?, event: CartEvent, isRedesign: Boolean) {
        productView.productQuantityChangeListener = object : ProductQuantityChangeListener {
            override fun onQuantityChanged(product: Product, quantity: Int, cartEvent: CartEvent) {
                listener.onCartChanged(product, quantity, cartEvent)
            }
        }
        productView.bind(
            product,
            event,
            isFeatured = product?.isFeatured() ?: false,
            isPromoted = event.shopSponsoring,
            showItemCountCtr = isRedesign || (product?.cartCount ?: 0) > 0
        )
    }
}
