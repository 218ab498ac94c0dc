package app.order.payment

import app.order.summary.OrderSummaryViewModel
import com.velrerex.android.web.v6.io.model.Order
import missedpayment.MissedPaymentCardUiModel
import payment.OutstandingPayment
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
        // A missed payment shown on a placed order has been settled, so it is shown as paid.
        missedPayment = missedPaymentCardUiModel?.let {
            MissedPaymentInfo(
                referenceId = it.orderId,
                referenceType = it.source,
                status = OutstandingPayment.PaymentStatus.Paid
            )
        },
        showPayLaterSuccess = (order.paymentSection == "PAY_NOW") &&
                (order.orderCharge.status == "PAID") &&
                order.isPaymentSuccessful(),
    )
}
