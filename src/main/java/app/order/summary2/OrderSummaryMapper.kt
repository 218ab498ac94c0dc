/*
 * Builds OtpAutoCompParams from an Order, or returns null when isPaymentSuccessful holds.
 */
package app.order.summary2

import app.config5.isPaymentSuccessful
import app.config5.isPaymentSuccessfulStatus
import app.order.otp.OtpAutoCompParams
import com.velrerex.android.web.v6.io.model.Order

class OrderSummaryMapper() {

    fun toOrderRef(order: Order): OtpAutoCompParams? {
        return if (order.isPaymentSuccessful()) {
            null
        } else {
            // Reached only when isPaymentSuccessful is false; isSuccessfulOrder still comes from
            // the separate isPaymentSuccessfulStatus check.
            OtpAutoCompParams(orderId = order.id.toInt(), isSuccessfulOrder = order.isPaymentSuccessfulStatus())
        }
    }
}
