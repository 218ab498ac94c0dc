package app.payment.legacy

import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusUiModel

/**
 * Pairs an order with its mapped payment status and records whether the flow started from
 * checkout.
 */
data class LegacyPaymentStatusUIModel(
    val order: Order,
    val paymentStatusUiModel: PaymentStatusUiModel,
    val isFromCheckout: Boolean
)

/** The same model, under the name the order screens and the legacy status screen use. */
typealias LegacyPaymentStatusModel = LegacyPaymentStatusUIModel
