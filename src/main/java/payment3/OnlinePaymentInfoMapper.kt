/*
 * Returns a pay-later banner with the payment method title only for an order whose processing type
 * is CASH_OOR_ONLINE_LATER, whose status is "none" ignoring case, and whose payment succeeded;
 * otherwise it returns null.
 */
package payment3

import com.velrerex.android.web.v6.io.model.Order
import payment.PaymentType
import paylaterbanner.PayLaterBannerUiModel
import app.config5.isPaymentSuccessful

class OnlinePaymentInfoMapper {

    fun buildPayLaterBanner(order: Order): PayLaterBannerUiModel? {
        if (order.paymentProcessingStatus.type.equals(PaymentType.CASH_OOR_ONLINE_LATER.value, true) && order.paymentProcessingStatus.status.equals("none", true) && order.isPaymentSuccessful()
        ) {
            return PayLaterBannerUiModel(order.paymentMethod.title)
        }
        return null
    }
}
