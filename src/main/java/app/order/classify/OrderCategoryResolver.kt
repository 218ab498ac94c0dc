/*
 * Maps an Order to an OrderWidgetState by testing three payment predicates in turn, building a
 * summary with a matching OrderState on the first match and falling back to IdleOrder.
 */
package app.order.classify

import app.basket.presentation.toOrderSummary
import app.config5.isPaymentFailed
import app.config5.isPaymentSuccessful
import app.config5.isPaymentSuccessfulStatus
import com.velrerex.android.web.v6.io.model.Order
import subscription.order.OrderState
import subscription.order.OrderWidgetState

class OrderCategoryResolver {

    fun resolveCategory(order: Order): OrderWidgetState {
        // Branches are tried top to bottom, so an order passing both success checks gets
        // PreparingState and never DeliveredState.
        return when {
            order.isPaymentSuccessful() -> order.toOrderSummary(OrderState.PreparingState)
            order.isPaymentSuccessfulStatus() -> order.toOrderSummary(OrderState.DeliveredState)
            order.isPaymentFailed() -> order.toOrderSummary(OrderState.PendingState)
            else -> OrderWidgetState.IdleOrder
        }
    }

}
