package app.basket2

import analytics.AddToCartEvent
import app.cart2.CartListener
import app.checkout.model.BasketSummary
import app.checkout.model.Cart
import app.checkout.model.OrderItem
import com.velrerex.android.web.v6.screens.preorder.dto.AddToCartModel
import app.basket9.MenuFwfHelper
import tracking.BranchesClickListener

class AddToCartHandler(
    private val basketController: BasketController,
    private val menuFwfHelper: MenuFwfHelper,
    private val menuTracker: BranchesClickListener,
) {


    fun addToCart(
        addToCartModel: AddToCartModel,
        listener: CartListener? = null,
        clearItems: Boolean = false
    ) {
        // The basket arrives through a callback, so everything below runs only once loading
        // completes; a null basket is reported as an error and nothing is added.
        basketController.loadBasket { basket ->
            if (basket == null) {
                listener?.onAddToCartError()
                return@loadBasket
            }
            // The cart is created before any clearing or adding, because both later steps use
            // requiredCart directly.
            if (basket.requiredCart == null) {
                basket.requiredCart = Cart()
            }
            // Clearing comes before the add, so the new item ends up as the only one in the cart.
            if (clearItems) clearOrderItems(basket)
            addToBasket(listener, basket, addToCartModel)
        }
    }

    private fun clearOrderItems(basket: BasketSummary) {
        basket.requiredCart.orderitems?.clear()
        // The balance is reset along with the items so that it still matches the emptied cart.
        basket.balance = 0.0
    }

    private fun addToBasket(
        listener: CartListener?,
        basket: BasketSummary,
        addToCartModel: AddToCartModel
    ) {
        val menuItem = addToCartModel.menuItem

        // A supplied order item is reused, but the fields below are always overwritten and the
        // note is always emptied.
        val item = addToCartModel.orderItem ?: OrderItem()
        item.count = addToCartModel.quantity
        item.menuItem.apply {
            name = menuItem.name ?: ""
            nameEn = menuItem.nameEn ?: ""
            price = menuItem.price ?: "0"
            preDiscountPrice = menuItem.preDiscountPrice
        }
        item.totalPrice = addToCartModel.payablePrice
        item.totalPreDiscountedPrice = addToCartModel.originalPrice
        item.note = ""
        item.menuItemId = menuItem.id
        item.menuItem.menuGroupId = menuItem.menuGroupId
        item.suggestion = menuItem.suggestion

        // Modifiers are applied only when the set is non-empty.
        addToCartModel.modifierIds?.takeIf { it.isNotEmpty() }?.let { modifierIds ->
            item.applyModifiers(modifierIds, menuItem)
        }
        // With the flag on, the basket controller adds the item itself and reports the result.
        if (menuFwfHelper.isFwfEnabled()) {
            basketController.removeItem(item) {
                if (it) {
                    listener?.onAddToCart(basket)

                    trackAddToCart(addToCartModel)
                } else {
                    listener?.onAddToCartError()
                }
            }
        } else {
            basket.requiredCart.addOrderItem(item)

            // A null payable price adds 0.0, so the item is stored without changing the balance.
            basket.addBalance(addToCartModel.payablePrice ?: 0.0)

            // The basket is saved before the listener and tracking run.
            basketController.saveBasket(basket)
            listener?.onAddToCart(basket)

            trackAddToCart(addToCartModel)
        }
    }

    private fun trackAddToCart(addToCartModel: AddToCartModel) {
        // Tracking runs only after a successful add and always reports "product_details" as the
        // listing source.
        menuTracker.track(
            AddToCartEvent(
                item = addToCartModel.menuItem,
                position = addToCartModel.menuPosition,
                verticalName = addToCartModel.vertical,
                vendorGtm = addToCartModel.vendorGtm,
                listingSource = "product_details",
                quantity = addToCartModel.quantity
            )
        )
    }

}
