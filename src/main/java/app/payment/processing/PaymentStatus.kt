/*
 * Builds a payment-status UI model for an order from its fields plus the summary view model's icon
 * and label, defaulting the processing status to the order's own.
 */
package app.payment.processing

import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.payment.component.paymentProcessing.PaymentProcessingStatus
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusMapper
import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusUiModel
import app.order.summary.OrderSummaryViewModel

fun PaymentStatusMapper.toPaymentStatus(
    order: Order,
    orderConfigurator: OrderSummaryViewModel,
    paymentProcessingStatus: PaymentProcessingStatus = order.paymentProcessingStatus
): PaymentStatusUiModel {
    return buildUiModel(
        order.cancellable,
        paymentProcessingStatus,
        order.id.toInt(),
        order.pickupName ?: order.branch.restaurant.name,
        order.branch.restaurant.logo,
        orderConfigurator.iconResId,
        orderConfigurator.paymentLabel
    )
}
