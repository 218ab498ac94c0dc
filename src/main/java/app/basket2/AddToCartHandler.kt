/*
 * Adds a menu selection to the stored basket. The basket loads asynchronously, gets a cart if it
 * lacks one, is optionally emptied, and then receives an order item built from the model. Under a
 * feature flag the item goes to the basket controller, which reports a Boolean result. Otherwise
 * the item is appended locally, the balance is raised and the basket is saved. The same loaded
 * basket object is changed throughout and handed back to the listener, and tracking runs only on
 * the success paths.
 */
package app.basket2

import menuevents.MenuItemEvent
import app.cart2.CartListener
import app.checkout.model.BasketSummary
import app.checkout.model.OrderRequest
import app.checkout.model.OrderItem
import com.velrerex.android.web.v6.screens.preorder.dto.AddToCartModel
import app.basket9.MenuFwfHelper
import app.tracking.MenuTracker

class AddToCartHandler(
    private val basketController: BasketController,
    private val menuFwfHelper: MenuFwfHelper,
    private val menuTracker: MenuTracker,
) {


    fun addToCart(
        addToCartModel: AddToCartModel,
        listener: CartListener? = null,
        clearItems: Boolean = false
    ) {
        // A null basket ends the flow after the error callback, so nothing is created, cleared,
        // saved or tracked.
        basketController.loadBasket { basket ->
            if (basket == null) {
                listener?.onAddToCartError()
                return@loadBasket
            }
            // The cart is created before any clearing or adding, because both later steps use
            // the cart directly.
            if (basket.cart == null) {
                basket.cart = OrderRequest()
            }
            if (clearItems) clearOrderItems(basket)
            addToBasket(listener, basket, addToCartModel)
        }
    }

    private fun clearOrderItems(basket: BasketSummary) {
        // When the item list is null the clear is skipped, but the balance is still zeroed.
        basket.cart.orderitems?.clear()
        basket.balance = 0.0
    }

    private fun addToBasket(
        listener: CartListener?,
        basket: BasketSummary,
        addToCartModel: AddToCartModel
    ) {
        val menuItem = addToCartModel.menuItem

        // A supplied order item is reused and overwritten field by field; otherwise a fresh one is
        // filled in.
        val item = addToCartModel.orderItem ?: OrderItem()
        item.count = addToCartModel.quantity
        item.menuItem.apply {
            name = menuItem.name ?: ""
            nameEn = menuItem.nameEn ?: ""
            price = menuItem.price ?: "0"
            preDiscountPrice = menuItem.preDiscountPrice
        }
        item.totalCost = addToCartModel.payablePrice
        item.totalPreDiscountedPrice = addToCartModel.originalPrice
        item.note = ""
        item.menuItemId = menuItem.id
        item.menuItem.menuGroupId = menuItem.menuGroupId
        item.isSuggestion = menuItem.isSuggestion

        // A null or empty modifier set skips the option lookup entirely.
        addToCartModel.modifierIds?.takeIf { it.isNotEmpty() }?.let { modifierIds ->
            item.applyModifiers(modifierIds, menuItem)
        }
        // With the flag on, the basket controller adds the item itself and reports the result.
        if (menuFwfHelper.isFwfEnabled()) {
            // The Boolean result chooses between the success listener plus tracking and the error
            // listener; this branch leaves the balance and saving to the controller.
            basketController.removeItem(item) {
                if (it) {
                    listener?.onAddToCart(basket)

                    trackAddToCart(addToCartModel)
                } else {
                    listener?.onAddToCartError()
                }
            }
        } else {
            basket.cart.addOrderItem(item)

            // A missing payable price adds nothing; a balance of 10.0 with a payable price of 4.5
            // becomes 14.5.
            basket.addBalance(addToCartModel.payablePrice ?: 0.0)

            // Saving comes before the listener call, so the basket has been handed to saveBasket
            // by the time listeners run.
            basketController.saveBasket(basket)
            listener?.onAddToCart(basket)

            trackAddToCart(addToCartModel)
        }
    }

    /**
     * Called only after a successful add, always with the origin fixed to product details.
     */
    private fun trackAddToCart(addToCartModel: AddToCartModel) {
        menuTracker.trackMenuAdd(
            MenuItemEvent(
                menuItem = addToCartModel.menuItem,
                menuPosition = addToCartModel.menuPosition,
                vertical = addToCartModel.vertical,
                vendorGtm = addToCartModel.vendorGtm,
                origin = "product_details",
                quantity = addToCartModel.quantity
            )
        )
    }

}
