package missedpayment

import payment.OutstandingPayment
import java.io.Serializable

/**
 * The card that asks the user to settle an order whose payment failed.
 *
 * @property orderId the order that is still unpaid
 * @property source what the payment is for ("order")
 * @property paymentStatus Pending until the payment goes through, then Paid
 */
data class MissedPaymentCardUiModel(
    val orderId: String,
    val source: String,
    val paymentStatus: OutstandingPayment.PaymentStatus,
) : Serializable
