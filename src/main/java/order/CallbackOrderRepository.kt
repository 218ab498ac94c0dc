/*
 * Fetches order details through the callback-based ApiClient singleton, exposing them both as a
 * suspend call and as a callback request with a Disposable handle. Each request reads the
 * median-bound ETA group and the order-details variation check from RemoteFlags at call time. The
 * suspend path adapts the callback to a continuation and turns a null order into an error, while
 * the async path forwards both outcomes unchanged.
 */
package order

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import app.network.api.ApiException2
import app.network.api.ResultCallback
import app.order.api.ApiClient
import com.velrerex.android.web.v6.io.model.Order
import app.flags.RemoteFlags
import app.helpers.AppUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class CallbackOrderRepository(private val fwfHelper: RemoteFlags) : OrderRepository {

    override suspend fun orderDetails(id: Int): Order {
        // The coroutine stays suspended until the callback resumes it once, with either an order
        // or an exception.
        return suspendCancellableCoroutine { cont ->
            val callback = ContinuationOrderCallback(cont)
            ApiClient.getInstance().fetchOrder(id, estimatedDeliveryVariation, isFwfEnabled, callback)
        }
    }

    override fun orderDetailsAsync(id: Int, callback: ResultCallback<Order>): Disposable {
        val request = ApiClient
            .getInstance()
            .fetchOrder(
                id,
                estimatedDeliveryVariation,
                isFwfEnabled,
                DelegatingOrderCallback(callback)
            )
        // Disposing the returned handle cancels the request.
        return Disposables.fromAction { request.dispose() }
    }

    /** The group of the median-bound ETA experiment, sent as the estimated delivery variation. */
    private val estimatedDeliveryVariation: String
        get() = fwfHelper.resolveFlag(fwfHelper.orderTrackingMedianBoundEta, "order_details", "order_details").value

    /**
     * Re-read on every request from AppUtils and the flags, so a flag change applies to the next
     * call.
     */
    private val isFwfEnabled: Boolean
        get() = AppUtils.getInstance().hasOrderDetailsVariation(fwfHelper)

    private class ContinuationOrderCallback(
        private val continuation: Continuation<Order>
    ) : ResultCallback<Order> {
        override fun onError(error: ApiException2) {
            // An API failure is rethrown from orderDetails as that same ApiException2.
            continuation.resumeWithException(error)
        }

        // A missing order is reported as an error.
        override fun onSuccess(order: Order?) {
            order
                ?.also { continuation.resume(it) }
                ?: continuation.resumeWithException(ApiException2())
        }
    }

    /**
     * Unlike the suspend path, a null order is passed on to the caller's onSuccess as is.
     */
    private class DelegatingOrderCallback(
        private val callback: ResultCallback<Order>
    ) : ResultCallback<Order> {
        override fun onError(error: ApiException2) = callback.onError(error)
        override fun onSuccess(result: Order?) = callback.onSuccess(result)
    }
}
