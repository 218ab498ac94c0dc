package app.basket2

import app.checkout.model.Branch2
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
import app.feedback.ui.TextInputListener
import app.basket.result.BasketItemResult
import z61.b_2

/**
 * Most operations return their results through the given callbacks.
 */
interface BasketController {
    fun fetchBasket(vararg ids: Int?): BasketItemResult
    fun saveBasket(basket: BasketSummary)
    fun removeBasket(callback: BasketListener?=null)
    fun addPromoCode(
        promoCode: String,
        token: String,
        cartId: String,
        callback: ThrowingConsumer<Boolean>
    ): Unit
    fun destroy()
    fun restoreCartState(basket: BasketSummary, items: Menu2, cartState: CartStateDto)
    fun getBasketForVendor(vendorId: Int): BasketSummary?
    fun setCartId(cartId: String?)
    fun placeOrder(currentDelivery: Delivery?, order: Order?, cart: Branch2, listener: TextInputListener?)
    fun addItemToBasket(
        itemId: String, token: String, cartId: String,
        quantityChangeType: QuantityChangeType,
        callback: ThrowingConsumer<OrderItem?>
    )
    fun updateItemQuantity(menuItem: MenuItem2, quantity: Int, callback: ThrowingConsumer<Boolean>)
    fun observeBasket(): b_2<BasketSummary>
    /**
     * The callback may receive null, and callers must handle that case.
     */
    fun loadBasket(callback: ThrowingConsumer<BasketSummary?>)
    fun fetchBasketItems(menuEntry: MenuEntry, callback: ThrowingConsumer<List<OrderItem?>?>)
    fun clearVendorBasket(vendorId: Int)
    /**
     * The callback's Boolean reports whether the operation succeeded.
     */
    fun removeItem(menuItem: OrderItem, callback: ThrowingConsumer<Boolean>)
}
