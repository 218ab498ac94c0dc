/*
 * Polls the order repository for one order inside a cold flow, emitting each fetched order, or
 * null when the request fails, and waiting between requests at a rate the order itself may set.
 */
package orderdetails.pollers

import app.config5.isPaymentSuccessful
import com.velrerex.android.web.v6.io.model.Order
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import order.OrderRepository

private const val defaultRefreshRate = 15000L

class OrderDetailsPoller(
    private val orderDetailsRepository: OrderRepository
) {
    fun start(orderId: Int): Flow<Order?> {
        return flow {
            var isPolling = true

            while (isPolling) {
                runCatching { orderDetailsRepository.orderDetails(orderId) }
                    .onSuccess { order ->
                        emit(order)
                        isPolling = order.isPaymentSuccessful()
                        // Uses the order's own refresh rate when it carries one, otherwise 15
                        // seconds.
                        delay(order.stateInfo?.refreshRate?.toLong() ?: defaultRefreshRate)
                    }
                    .onFailure {
                        // A failure leaves isPolling unchanged, so a failed request never ends the
                        // loop.
                        emit(null)
                        delay(defaultRefreshRate)
                    }
            }
        }
    }
}
