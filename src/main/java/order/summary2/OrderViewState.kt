/*
 * Mutable holder for the order details screen, created empty and populated field by field in
 * OrderStateBuilder.createOrderState.
 */
package order.summary2

import app.checkout.model.OrderItem
import app.factory.TorlaVioManager
import modification.ModificationMeta
import payment.details.PaymentDetailsUiModel

class OrderViewState {
    var orderId: Int = 0
    var restaurantName: String = ""
    var restaurantCode: String? = null
    /**
     * May later be replaced with a longer list that includes removed items flagged as removed.
     */
    var orderItems: List<OrderItem> = ArrayList()
    var modificationMeta: ModificationMeta? = null
    var subTotal: String = ""
    var discount: String? = null
    var tax: String? = null
    var deliveryFee: String? = null
    var total: String = ""
    var hasCoupons: Boolean = false
    var couponCode: String = ""
    var invoiceNumber: String? = null
    var invoiceReference: String? = null
    var hasPromotion: Boolean = false
    var promotionCode: String = ""
    var freeOrder: Boolean = false
    var editable: Boolean = false
    var currency: String = ""
    var standardOrder: Boolean = false
    /**
     * Defaults to true while standardOrder defaults to false; createOrderState sets both from the
     * same flag, so they end up as opposites.
     */
    var groceryOrder: Boolean = true
    var modifiable: Boolean = false
    /**
     * Empty placeholder that stays in place whenever the grocery layout flag is off.
     */
    var orderDetailsState: PaymentDetailsUiModel = PaymentDetailsUiModel("", null, emptyList())
    var modificationManager: TorlaVioManager? = null
    var modificationPending: Boolean = false
    var summaryEnabled: Boolean = false
}
