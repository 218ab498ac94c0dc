package app.order.payment

import app.order.summary.OrderSummaryViewModel
import com.velrerex.android.web.v6.io.model.Order
import missedpayment.MissedPaymentCardUiModel
import payment.OutstandingPayment
import app.config5.isPaymentSuccessful
import paymentinfo.PaymentInfo

class PaymentCardMapper {
    fun buildPaymentCardModel(
        order: Order,
        orderConfigurator: OrderSummaryViewModel,
        missedPaymentCardUiModel: MissedPaymentCardUiModel?,
    ) = PaymentInfo(
        orderTypeIconId = orderConfigurator.paymentDrawable,
        paymentLabel = orderConfigurator.paymentTitle,
        missedPaymentCard = missedPaymentCardUiModel?.copy(
            paymentStatus = OutstandingPayment.PaymentStatus.Paid
        ),
        isPaidWithCreditCard = (order.paymentSection == "PAY_NOW") &&
                (order.orderCharge.status == "PAID") &&
                order.isPaymentSuccessful(),
    )
}
