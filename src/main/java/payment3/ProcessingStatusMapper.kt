package payment3

import app.config5.isCashOorOnlineLaterPayment
import app.config5.isPaymentPaidOrNone
import app.config5.isPaymentSuccessful
import app.order.summary.OrderSummaryViewModel
import com.velrerex.android.web.v6.io.model.Order
import processingstatus.ProcessingStatusUiModel

class ProcessingStatusMapper {

    fun mapProcessingStatus(order: Order, orderConfigurator: OrderSummaryViewModel): ProcessingStatusUiModel? {
        // Shown only for a successful cash-or-online-later payment whose status is not paid or
        // none. The pickup name falls back to the restaurant name.
        if (isCashOorOnlineLaterPayment(order) && isPaymentSuccessful(order) && !isPaymentPaidOrNone(order.paymentProcessingStatus)) {
            return ProcessingStatusUiModel(
                order.paymentMethod.title,
                orderConfigurator.total,
                order.id.toString(),
                order.pickupName ?: order.branch.restaurant.name,
                order.branch.restaurant.logo
            )
        }
        return null
    }

}
