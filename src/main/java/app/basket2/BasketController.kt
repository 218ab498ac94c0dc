/*
 * Declares the basket operations that the add-to-cart handler and other callers depend on. Most
 * operations report back through ThrowingConsumer callbacks instead of return values, so callers
 * must continue their work inside the callback. The handler calls loadBasket first and then either
 * saveBasket or removeItem. observeBasket exposes a BehaviorSubject, which replays the latest
 * summary to each new subscriber.
 */
package app.basket2

import app.checkout.model.DeliveryOptionInfo
import app.checkout.model.BasketSummary
import app.checkout.model.MenuEntry
import app.checkout.model.Menu2
import app.checkout.model.MenuItem2
import app.checkout.model.OrderItem
import app.basket.listener.BasketListener
import com.velrerex.android.web.v6.flutter.cart.CartStateDto
import com.velrerex.android.web.v6.io.model.Delivery
import com.velrerex.android.web.v6.io.model.Order
import quantity.QuantityChangeType
import functions.ThrowingConsumer
import app.feedback.ui.BasketInitCallback
import app.basket.result.BasketItemResult
import io.reactivex.subjects.BehaviorSubject

interface BasketController {
    /**
     * Takes nullable ids as varargs and returns its result directly rather than through a
     * callback.
     */
    fun fetchBasket(vararg ids: Int?): BasketItemResult
    fun saveBasket(basketItem: BasketSummary)
    /**
     * The listener defaults to null, so callers may leave it out.
     */
    fun removeBasket(actionConsumer: BasketListener? = null)
    /**
     * Removes the last order item matching the id, name and options and saves the basket; the
     * callback's Boolean reports whether one matched.
     */
    fun addPromoCode(
        menuItemId: String,
        itemName: String,
        itemOptions: String?,
        actionConsumer: ThrowingConsumer<Boolean>
    )
    fun destroy()
    fun restoreCartState(basketItem: BasketSummary, menu: Menu2, cartStateDto: CartStateDto)
    fun getBasketForVendor(vendorId: Int): BasketSummary?
    fun setCartId(basketKey: String)
    fun placeOrder(delivery: Delivery, order: Order?, deliveryOption: DeliveryOptionInfo, callback: BasketInitCallback)
    fun addItemToBasket(
        menuItemId: String,
        itemName: String,
        itemOptions: String?,
        type: QuantityChangeType,
        actionConsumer: ThrowingConsumer<OrderItem?>
    )
    fun updateItemQuantity(menuItem: MenuItem2, quantity: Int, actionConsumer: ThrowingConsumer<Boolean>)
    fun observeBasket(): BehaviorSubject<BasketSummary>
    /**
     * The summary passed to the callback is nullable; the handler treats null as an add-to-cart
     * error.
     */
    fun loadBasket(actionConsumer: ThrowingConsumer<BasketSummary?>)
    fun fetchBasketItems(abstractProduct: MenuEntry, actionConsumer: ThrowingConsumer<List<OrderItem>>)
    fun clearVendorBasket(deliveryOption: Int)
    /**
     * The handler uses the callback's Boolean to choose its success or error path.
     */
    fun removeItem(orderItem: OrderItem, actionConsumer: ThrowingConsumer<Boolean>)
}
