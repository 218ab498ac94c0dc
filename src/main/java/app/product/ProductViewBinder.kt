package app.product

import app.ixsavia.ui.isFeaturedInSwimlane
import app.viewholder.CartItemViewHolder
import com.velrerex.ixsavia.common.view.ProductItemContract
import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.model.Product

/**
 * Binds a product and the cart event sent with its quantity changes to a product item view.
 * The featured badge follows the vertical's featured flag; the promoted badge follows the
 * event's sponsoring.
 */
object ProductViewBinder {

    fun bind(
        view: ProductItemContract,
        product: Product,
        event: CartEvent,
        showItemsCounter: Boolean = true
    ) {
        view.bind(
            product = product,
            event = event,
            isFeatured = isFeaturedInSwimlane(product),
            isPromoted = event.shopSponsoring,
            showItemCountCtr = showItemsCounter
        )
    }

    fun bind(
        viewHolder: CartItemViewHolder,
        product: Product,
        event: CartEvent,
        showItemsCounter: Boolean = true
    ) = bind(viewHolder.productView, product, event, showItemsCounter)
}
