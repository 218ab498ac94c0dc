/*
 * Builds a pay-later sheet for a cash-or-online-later order whose payment succeeded and for which
 * isPaymentPaidOrNone is false, and returns null in every other case.
 */
package payment3

import app.config5.isCashOorOnlineLaterPayment
import app.config5.isPaymentPaidOrNone
import app.config5.isPaymentSuccessful
import app.order.summary.OrderSummaryViewModel
import com.velrerex.android.web.v6.io.model.Order
import paylatersheet.PayLaterSheetUiModel

class ProcessingStatusMapper {

    fun buildPayLaterSheet(order: Order, orderConfigurator: OrderSummaryViewModel): PayLaterSheetUiModel? {
        if (order.isCashOorOnlineLaterPayment() && order.isPaymentSuccessful() && !order.paymentProcessingStatus.isPaymentPaidOrNone()) {
            return PayLaterSheetUiModel(
                order.paymentMethod.title,
                orderConfigurator.totalText,
                order.id.toString(),
                order.pickupName ?: order.branch.restaurant.name,
                order.branch.restaurant.logo
            )
        }
        return null
    }

}
