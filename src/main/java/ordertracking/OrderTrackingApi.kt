package ordertracking

import app.auth3.TokenAuthenticator
import app.logging.Logger
import app.ordertracking.OrderTrackingResponse
import app.ordertracking.SingleVendorTesInput
import app.ordertracking.TimeEstimation2
import com.velrerex.net.HomeOrderRecent
import io.reactivex.Single
import rxlogging.logOnError
import java.util.concurrent.TimeUnit

/**
 * Order tracking for the app: each call runs inside [authenticator] (so an expired session is
 * refreshed first) and its failures are logged through [logger].
 */
class OrderTrackingApi(
    private val authenticator: TokenAuthenticator,
    private val gateway: OrderTrackingGateway,
    private val logger: Logger,
) {

    /** The delivery time estimate of one vendor's cart, computed by the server at this moment. */
    fun getSingleVendorTimeEstimation(input: SingleVendorTesInput): Single<TimeEstimation2> =
        authenticator.authenticate {
            gateway.singleVendorTES(input, TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()))
        }.logOnError(logger)

    /**
     * Live state of an order. [variations] are the experiment variations ("key:group") the server
     * tailors the answer to; [requestDelayBannerData] also asks for the delay banner.
     */
    fun trackOrder(
        orderId: Int,
        variations: Array<String>,
        requestDelayBannerData: Boolean = false,
    ): Single<OrderTrackingResponse> =
        authenticator.authenticate {
            gateway.trackOrder(orderId, variations, requestDelayBannerData)
        }.logOnError(logger)

    /** As [trackOrder], for stacked orders; [requestRoutes] also asks for the rider's route. */
    fun trackOrderV2(
        orderId: Int,
        variations: Array<String>,
        requestDelayBannerData: Boolean,
        requestRoutes: Boolean,
    ): Single<OrderTrackingResponse> =
        authenticator.authenticate {
            gateway.trackOrderV2(orderId, variations, requestDelayBannerData, requestRoutes)
        }.logOnError(logger)

    /** The user's orders still in progress, for the home screen widget. */
    fun recentOrders(): Single<HomeOrderRecent> =
        authenticator.authenticate { gateway.recentOrders() }.logOnError(logger)
}
