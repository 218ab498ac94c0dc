/*
 * Fetches order details from HsOrderApi as an Rx Single, running it through the shared scheduler
 * transformer and mapping the response with toOrder. orderDetails awaits the Single from a
 * coroutine, while orderDetailsAsync subscribes and reports to a ResultCallback. Each async
 * subscription is kept in a CompositeDisposable while it runs, and both paths resolve the ETA
 * group and the variation flag per request.
 */
package order

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import app.network.api.RestErrorCallbackAdapter
import app.network.api.ResultCallback
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.net.HsOrderApi
import app.flags.RemoteFlags
import app.helpers.AppUtils
import app.coroutine.await
import app.mapper.toOrder
import app.util3.SchedulerTransformers

class HSOrderDetailsRepository(
    private val hsOrderApi: HsOrderApi,
    private val fwfHelper: RemoteFlags,
    private val subscriptionTransformer: SchedulerTransformers
) : OrderRepository {

    /**
     * Holds each subscription started by orderDetailsAsync until it terminates or is disposed.
     */
    private val disposables = CompositeDisposable()

    override suspend fun orderDetails(id: Int): Order {
        return hsOrderApi
            .order(id.toString(), estimatedDeliveryVariation, isFwfEnabled)
            .compose(subscriptionTransformer.singleTransformer())
            .map { it.toOrder() }
            .await()
    }

    override fun orderDetailsAsync(id: Int, callback: ResultCallback<Order>): Disposable {
        // The placeholder joins the composite before subscribing, so doFinally can delete it even
        // when the Single ends during subscribe, before the real subscription exists.
        val tracked = SerialDisposable()
        disposables.add(tracked)
        // Failures are converted by RestErrorCallbackAdapter.fromThrowable before reaching the
        // callback.
        val subscription = hsOrderApi
            .order(id.toString(), estimatedDeliveryVariation, isFwfEnabled)
            .compose(subscriptionTransformer.singleTransformer())
            .doFinally { disposables.delete(tracked) }
            .subscribe(
                { model -> callback.onSuccess(model.toOrder()) },
                { callback.onError(RestErrorCallbackAdapter.fromThrowable(it)) }
            )
        // Links the placeholder to the live subscription; disposing the returned subscription also
        // runs doFinally and removes the entry.
        tracked.set(subscription)
        return subscription
    }

    /**
     * The group of the median-bound ETA experiment the order details are asked for, resolved on
     * every request, so a flag change applies to the next call.
     */
    private val estimatedDeliveryVariation: String
        get() = fwfHelper.resolveFlag(fwfHelper.orderTrackingMedianBoundEta, "order_details", "order_details").value

    /**
     * Checked anew on each request, like the ETA group above.
     */
    private val isFwfEnabled: Boolean
        get() = AppUtils.getInstance().hasOrderDetailsVariation(fwfHelper)
}
