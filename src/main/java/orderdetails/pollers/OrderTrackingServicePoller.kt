/*
 * Repeatedly fetches tracking data for one order inside a cold flow for as long as the collecting
 * coroutine is active, emitting each response, or null when the request fails. The public start
 * passes the repository call into the private loop. The wait between requests lives in a field, so
 * every flow from the same instance shares it.
 */
package orderdetails.pollers

import app.coroutine.await
import app.ordertracking.OrderTrackingResponse
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import order.OrderTrackingSource
import java.util.concurrent.CancellationException

class OrderTrackingServicePoller(private val orderTrackingRepository: OrderTrackingSource) {
    /**
     * Starts at 30 seconds. Any response carrying a refresh rate replaces it, and that value stays
     * in effect for later polls and later flows.
     */
    private var interval = 30_000L

    // Gets a flow which emits a new Response value every [interval] milliseconds or null if the
    // request fails.
    fun start(orderId: Int): Flow<OrderTrackingResponse?> {
        return start(orderId) {
            orderTrackingRepository.trackOrder(it).await()
        }
    }

    private fun start(
        orderId: Int,
        trackOrder: suspend (Int) -> OrderTrackingResponse?
    ): Flow<OrderTrackingResponse?> {
        return flow {
            val context = currentCoroutineContext()
            while (context.isActive) {
                runCatching { trackOrder(orderId) }
                    .onSuccess { resp ->
                        if (context.isActive) {
                            // The activity check before this step stops an emission from happening
                            // after the collector was cancelled during the request.
                            emit(resp)
                            interval = resp?.refreshRateMillis ?: interval
                            delay(interval)
                        }
                    }
                    .onFailure { cause ->
                        if (cause is CancellationException) throw cause
                        // Cancellation was rethrown just before this so that runCatching cannot
                        // swallow it. Any other failure becomes a null emission followed by the
                        // current interval.
                        if (context.isActive) {
                            emit(null)
                            delay(interval)
                        }
                    }
            }
        }
    }

    companion object
}
