/*
 * Turns an order into the legacy payment-status model. From checkout the model is always returned.
 * Otherwise it is returned only when the remote flag is on and the order shows both a successful
 * payment and a processing status.
 */
package app.payment.legacy

import app.config5.isPaymentProcessing
import app.config5.isPaymentSuccessful
import app.flags.RemoteFlags
import app.order.summary.OrderSummaryViewModel
import app.payment.processing.toPaymentStatus
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusMapper
import featureflags.CashierFlags

class PaymentStatusModelFactory(
    private val paymentStatusViewManager: PaymentStatusMapper,
    private val fwfHelper: RemoteFlags
) {

    fun createModel(
        order: Order,
        orderConfigurator: OrderSummaryViewModel,
        isFromCheckout: Boolean = true
    ): LegacyPaymentStatusUIModel? {
        // The status and model are built before the checkout check, so the mapping runs even when
        // null is returned.
        val paymentStatusUiModel = paymentStatusViewManager.toPaymentStatus(order, orderConfigurator)
        val paymentStatusModel = LegacyPaymentStatusUIModel(order, paymentStatusUiModel, isFromCheckout)

        if (!isFromCheckout) {
            val enablePaymentProcessingStatusInOTP = fwfHelper.flagGroupTwelve.getBooleanFlag(CashierFlags.ENABLE_PAYMENT_STATUS_SHEET_IN_OTP)
            // Any one failing condition returns null: flag off, payment not successful, or status
            // not processing.
            if (!enablePaymentProcessingStatusInOTP || !order.isPaymentSuccessful() || !order.paymentProcessingStatus.isPaymentProcessing()) {
                return null
            }
        }

        return paymentStatusModel
    }
}
