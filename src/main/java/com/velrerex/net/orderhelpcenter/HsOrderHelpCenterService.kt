/*
 * Retrofit interface for four order help center endpoints, each taking the order id as a path
 * segment. The three GET calls emit the parsed body once as a Single, while the claim POST is a
 * Completable that reports only success or failure.
 */
package com.velrerex.net.orderhelpcenter

import com.velrerex.net.orderhelpcenter.reactivecomp.HsReactiveCompRecommendationResponse
import com.velrerex.net.orderhelpcenter.telveren.HsShowHandoverPinByOrderResponse
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HsOrderHelpCenterService {
    @GET("/order-help-center/api/v1/orders/{order_id}/reactive-comp-recommendation")
    fun getReactiveCompRecommendations(
        @Path("order_id") orderId: Int
    ): Single<HsReactiveCompRecommendationResponse>

    /**
     * Same path as the recommendation GET plus /claim; no request body is sent and no response
     * body is read.
     */
    @POST("/order-help-center/api/v1/orders/{order_id}/reactive-comp-recommendation/claim")
    fun issueReactiveCompensation(
        @Path("order_id") orderId: Int
    ): Completable

    @GET("/order-help-center/api/v1/orders/{order_id}/handover-pin")
    fun showHandoverPinByOrder(
        @Path("order_id") orderId: Int
    ): Single<HsShowHandoverPinByOrderResponse>

    @GET("/order-help-center/api/v1/orders/{order_id}/support-history")
    fun getSupportHistory(
        @Path("order_id") orderId: Int
    ): Single<HsSupportHistory>
}
