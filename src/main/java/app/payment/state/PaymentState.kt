/*
 * Payment screen states form a sealed hierarchy: an empty state, states carrying an order, and a
 * slider state that records pickup.
 */
package app.payment.state

import com.velrerex.android.web.v6.io.model.Order

sealed class PaymentState {
    object Empty : PaymentState()
    data class IntermediatePaymentState(val order: Order) : PaymentState()
    data class MainActivityState(val order: Order? = null, val showPayLaterNote: Boolean = false) : PaymentState()
    data class OrderPlacingSlider(val isPickup: Boolean) : PaymentState()
}
