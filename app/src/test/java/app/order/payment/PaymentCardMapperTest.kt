/*
 * Checks that buildPaymentCardModel copies a missed-payment card's Pending status into the model's
 * missedPayment. The order is an empty Order, and its summary has only a payment label set.
 */
package app.order.payment

import app.order.summary.OrderSummaryViewModel
import com.velrerex.android.web.v6.io.model.Order
import missedpayment.MissedPaymentCardUiModel
import org.junit.Assert.assertEquals
import org.junit.Test
import payment.OutstandingPayment

class PaymentCardMapperTest {

    @Test
    fun pendingMissedPaymentStaysPending() {
        val order = Order()
        val summary = OrderSummaryViewModel(order).apply { paymentLabel = "Cash" }
        val card = MissedPaymentCardUiModel("7", "order", OutstandingPayment.PaymentStatus.Pending)
        val info = PaymentCardMapper().buildPaymentCardModel(order, summary, card)
        assertEquals(OutstandingPayment.PaymentStatus.Pending, info.missedPayment?.status)
    }
}
