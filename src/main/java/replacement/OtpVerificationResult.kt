package replacement

import app.order.model.OrderInfo

/**
 * The item-replacement widget's model on the order tracking screen: the order whose out-of-stock
 * items the customer may replace. Made only while item replacement is switched on.
 */
data class OtpVerificationResult(val order: OrderInfo)
