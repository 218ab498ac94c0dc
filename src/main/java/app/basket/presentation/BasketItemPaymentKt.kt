/*
 * Extension properties and one function that read a basket summary or order request, classifying
 * payment by method type string and delivery by option number, and summing item prices.
 */
package app.basket.presentation

import app.checkout.model.BasketSummary
import app.checkout.model.OrderRequest

val BasketSummary.totalAmount: Double
    get() {
        // Adds each item's pre-discount price, counting a missing price as zero, and stays 0.0
        // when orderitems is null; prices 10.0, null and 5.5 give 15.5.
        var total = 0.00
        cart.orderitems?.forEach { orderItem ->
            total += orderItem.totalPreDiscountedPrice ?: 0.00
        }
        return total
    }

val BasketSummary.isReadyOrOpen: Boolean
    get() {
        return state == "ready" || state == "open"
    }

val BasketSummary.isCreditCard: Boolean
    get() {
        return "credit_card" == cart?.paymentMethod?.type
    }

val OrderRequest.isCash: Boolean
    get() {
        return "cash" == paymentMethod?.type
    }

val BasketSummary.isOnlineType: Boolean
    get() {
        // False when the cart is null, otherwise true only for delivery option 2.
        return cart?.isOnlineTypeOrder() ?: false
    }

fun OrderRequest.isOnlineTypeOrder(): Boolean {
    return deliveryOption == 2
}

val BasketSummary.isMada: Boolean
    get() {
        return "mada" == cart?.paymentMethod?.type
    }

val BasketSummary.isThirdType: Boolean
    get() {
        return cart?.deliveryOption == 3
    }

val BasketSummary.isWallet: Boolean
    get() {
        return "wallet" == cart?.paymentMethod?.type
    }
