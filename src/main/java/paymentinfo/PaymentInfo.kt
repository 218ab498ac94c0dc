package paymentinfo

import com.velrerex.payment.screens.outstandingpayment.view.MissedPaymentInfo

/**
 * How an order is being paid, as the payment status screen shows it: the method's icon (a
 * drawable id or an image url) and title, whether the "paid later" confirmation card shows, and
 * the missed (outstanding) payment to settle, if any.
 */
data class PaymentInfo(
    val paymentDrawable: Any,
    val paymentTitle: String,
    val showPayLaterSuccess: Boolean = false,
    val missedPayment: MissedPaymentInfo? = null,
)
