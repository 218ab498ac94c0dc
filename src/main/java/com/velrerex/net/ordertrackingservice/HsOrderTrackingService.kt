/*
 * Retrofit interface for the tracking API; each call returns an RxJava Single that emits one
 * parsed response or an error.
 */
package com.velrerex.net.ordertrackingservice

import com.velrerex.net.HsRecentOrdersResponse
import com.velrerex.net.joker.JsonApiDocument
import com.velrerex.net.joker.JsonApiResource
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HsOrderTrackingService {

    /**
     * Takes the same arguments and yields the same response type as the v1 call; only the path
     * version differs. The include value is sent as given, without encoding, so callers must
     * escape it themselves.
     */
    @GET("/tracking/api/v2/orders/{order_id}")
    fun trackingServiceV2(
        @Header("X-Variations") variations: String,
        @Path("order_id") orderId: String,
        @Query("include", encoded = true) include: String
    ): Single<HsNewTrackingServiceResponse>

    @GET("/tracking/api/v1/orders/{order_id}")
    fun trackingService(
        @Header("X-Variations") variations: String,
        @Path("order_id") orderId: String,
        @Query("include", encoded = true) include: String
    ): Single<HsNewTrackingServiceResponse>

    @GET("/tracking/api/v1/recent-orders")
    fun recentOrders(): Single<HsRecentOrdersResponse>

    /**
     * Posts a cart's time estimation request with the session timestamp as a header; the result
     * comes wrapped in a JSON:API document and resource.
     */
    @POST("/tracking/api/v1/cart/{cart_id}/estimation")
    fun singleVendorTES(
        @Header("perseus-session-timestamp") perseusSessionTimestamp: Long,
        @Path("cart_id") cartId: String,
        @Body body: HsSingleVendorTESRequest
    ): Single<JsonApiDocument<JsonApiResource<HsSingleVendorTESResponse>>>
}
