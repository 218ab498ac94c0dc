/*
 * Reports an active joker payment only when both remote flags are on, the order status matches,
 * and a joker payment detail qualifies.
 */
package payments

import com.velrerex.android.web.v6.io.model.Order
import app.flags.RemoteFlags
import app.helpers.isAtLeast

object JokerPaymentChecker {
    @JvmStatic
    fun isJokerPaymentActive(order: Order, fwfHelper: RemoteFlags): Boolean {
        val isFlagOn = fwfHelper.garvevoJokerEnabled && fwfHelper.garvevoJokerOtpBanner
        if (!isFlagOn) return false

        // A missing stateInfo gives a null status, which fails this check.
        val orderStatus = order.stateInfo?.status in listOf("processing", "successful")
        val jokerPaidFullAmount =
            order.paymentDetailItems.any { it.key == "joker" && it.amount.isAtLeast(0.0) }

        return orderStatus && jokerPaidFullAmount
    }
}
