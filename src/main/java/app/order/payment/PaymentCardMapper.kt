/*
 * Builds the PaymentInfo for the payment card from an order, the summary view model's icon and
 * label, and an optional missed-payment model whose fields are copied into a MissedPaymentInfo.
 */
package app.order.payment

import app.order.summary.OrderSummaryViewModel
import com.velrerex.android.web.v6.io.model.Order
import missedpayment.MissedPaymentCardUiModel
import app.config5.isPaymentSuccessful
import paymentinfo.PaymentInfo
import com.velrerex.payment.screens.outstandingpayment.view.MissedPaymentInfo

class PaymentCardMapper {
    fun buildPaymentCardModel(
        order: Order,
        orderConfigurator: OrderSummaryViewModel,
        missedPaymentCardUiModel: MissedPaymentCardUiModel?,
    ) = PaymentInfo(
        paymentDrawable = orderConfigurator.iconResId,
        paymentTitle = orderConfigurator.paymentLabel,
        // The missed payment keeps the card's own status, so an unpaid one still shows as owed.
        missedPayment = missedPaymentCardUiModel?.let {
            // The safe call makes missedPayment null whenever no missed-payment model is passed.
            MissedPaymentInfo(
                referenceId = it.orderId,
                referenceType = it.source,
                status = it.paymentStatus
            )
        },
        showPayLaterSuccess = (order.paymentSection == "PAY_NOW") &&
                (order.orderCharge.status == "PAID") &&
                order.isPaymentSuccessful(),
    )
}
