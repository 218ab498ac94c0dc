/*
 * Converts a BasketSummary into the CartStateDto sent to Flutter. It throws when the cart lacks a
 * branch id and skips order items without a menu item id.
 */
package app.cart3

import app.checkout.model.BasketSummary
import com.velrerex.android.web.v6.flutter.cart.CartItemDto
import com.velrerex.android.web.v6.flutter.cart.CartStateDto

object CartStateConverter {
    fun toCartState(cart: BasketSummary) = CartStateDto(
        cart.cart.cartId,
        cart.cart?.branchId!!,
        cart.cart?.orderitems?.mapNotNull { orderItem ->
            CartItemDto(
                orderItem.menuItemId ?: return@mapNotNull null,
                orderItem.count,
                orderItem.orderItemLinkModifiers
                    ?.map { (it as Long).toInt() }
                    ?.toSet()
                    .orEmpty()
            )
        }.orEmpty()
    )
}
