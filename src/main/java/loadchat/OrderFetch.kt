package loadchat

import com.velrerex.android.web.v6.io.model.Order
import app.network.api.ApiException2
import app.network.api.ResultCallback
import app.order.api.CouponOrderService
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Fetches an [Order] from the API based on chat channel.
 *
 * @receiver Coupon order service.
 * @param channelId Chat channel id
 */
suspend fun CouponOrderService.fetchOrderByChannelId(
    channelId: String
): Order = suspendCoroutine { cont ->
    getOrder(channelId, object : ResultCallback<Order> {
        // The caller suspends until getOrder answers. An API failure is rethrown to the caller as
        // the ApiException itself.
        override fun onSuccess(result: Order) {
            cont.resume(result)
        }

        override fun onError(error: ApiException2) {
            cont.resumeWithException(error)
        }
    })
}
