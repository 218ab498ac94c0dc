package common

import com.velrerex.ixsavia.feature.tracking.data.events.CartEvent
import com.velrerex.ixsavia.model.Product

/** What a grocery screen's view model does when the shopper changes a product's quantity. */
interface IxsaviaViewModelActions {
    fun onProductQuantityChanged(product: Product, cartCount: Int, cartEvent: CartEvent)
}
