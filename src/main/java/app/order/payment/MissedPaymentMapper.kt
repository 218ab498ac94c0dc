/*
 * Turns an order into a missed-payment card model, but only when the outstanding-payment flag is
 * on and the order's status is "failed"; every other case yields null.
 */
package app.order.payment

import app.flags.RemoteFlags
import com.velrerex.android.web.v6.io.model.Order
import missedpayment.MissedPaymentCardUiModel
import payment.OutstandingPayment

class MissedPaymentMapper(
    private val fwfHelper: RemoteFlags,
) {
    fun toMissedPaymentCard(order: Order): MissedPaymentCardUiModel? {
        if (!fwfHelper.enableOutstandingPaymentCard) return null

        // A null stateInfo gives a null status, which falls to else and returns null.
        return when (order.stateInfo?.status) {
            "failed" -> MissedPaymentCardUiModel(
                order.id.toString(),
                "order",
                OutstandingPayment.PaymentStatus.Pending,
            )

            "processing" -> null
            "successful" -> null
            else -> null
        }
    }
}
