package com.velrerex.net.ordertrackingservice

import com.velrerex.net.HomeOrderRecent
import com.velrerex.net.toDomain
import io.reactivex.Single
import ordertracking.OrderTrackingGateway
import app.ordertracking.SingleVendorTesInput
import app.ordertracking.TimeEstimation2
import app.ordertracking.OrderTrackingResponse

class RetrofitHsOrderTrackingGateway(private val service: HsOrderTrackingService) :
    OrderTrackingGateway {
    // Builds the comma-separated "include" query value for the tracking endpoints
    private fun include(
        requestDelayBannerData: Boolean,
        requestRoutes: Boolean = false,
    ): String {
        // Delivery, settings and rider are always requested, so (true, true) gives
        // "delivery,settings,rider,delay_banner,delivery.routes".
        val includes = mutableListOf("delivery", "settings", "rider")
        if (requestDelayBannerData) includes.add("delay_banner")
        // The dotted path asks for routes nested under delivery.
        if (requestRoutes) includes.add("delivery.routes")
        return includes.joinToString(",")
    }

    override fun singleVendorTES(
        request: SingleVendorTesInput,
        unixTimestampInMicroSeconds: Long,
    ): Single<TimeEstimation2> {
        // A document without the estimate's attributes fails the Single.
        return service.singleVendorTES(
            unixTimestampInMicroSeconds,
            request.cartId,
            request.toDto()
        ).map { requireNotNull(it.data?.attributes) { "No time estimation in the response" }.toDomain() }
    }

    /**
     * Variations are joined with commas, and an empty array sends an empty string. Routes are
     * never requested here because requestRoutes keeps its default of false.
     */
    override fun trackOrder(orderId: Int, variations: Array<String>, requestDelayBannerData: Boolean): Single<OrderTrackingResponse> {
        return service.trackingService(
            orderId = orderId.toString(),
            variations = variations.joinToString(","),
            include = include(requestDelayBannerData)
        ).map { it.toDomain() }
    }

    /**
     * Same as trackOrder, but it calls the V2 endpoint and the caller decides whether routes are
     * included.
     */
    override fun trackOrderV2(orderId: Int, variations: Array<String>, requestDelayBannerData: Boolean, requestRoutes: Boolean): Single<OrderTrackingResponse> {
        return service.trackingServiceV2(
            orderId = orderId.toString(),
            variations = variations.joinToString(","),
            include = include(requestDelayBannerData, requestRoutes)
        ).map { it.toDomain() }
    }

    /**
     * No include or variation parameters are sent for recent orders.
     */
    override fun recentOrders(): Single<HomeOrderRecent> {
        return service.recentOrders().map { it.toDomain() }
    }
}
