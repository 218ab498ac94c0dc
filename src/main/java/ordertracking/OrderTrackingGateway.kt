package ordertracking

import app.ordertracking.OrderTrackingResponse
import app.ordertracking.SingleVendorTesInput
import app.ordertracking.TimeEstimation2
import com.velrerex.net.HomeOrderRecent
import io.reactivex.Single

/**
 * The order tracking service: live tracking of one order, the user's recent orders, and the
 * delivery time estimate of a single vendor's cart.
 */
interface OrderTrackingGateway {

    fun singleVendorTES(
        request: SingleVendorTesInput,
        unixTimestampInMicroSeconds: Long,
    ): Single<TimeEstimation2>

    fun trackOrder(
        orderId: Int,
        variations: Array<String>,
        requestDelayBannerData: Boolean,
    ): Single<OrderTrackingResponse>

    fun trackOrderV2(
        orderId: Int,
        variations: Array<String>,
        requestDelayBannerData: Boolean,
        requestRoutes: Boolean,
    ): Single<OrderTrackingResponse>

    fun recentOrders(): Single<HomeOrderRecent>
}
