/*
 * Declares the HTTP calls for rider tips. Two GET calls read tip settings, filtered by branch id
 * or by order id. A cart's tip can be posted or deleted, and a post-order tip is posted against an
 * order id. The reads and the post-order submit each return a Single JSON:API document, while both
 * cart calls return a Completable with no response body.
 */
package com.velrerex.net.zendatec

import com.velrerex.net.joker.JsonApiDocument
import com.velrerex.net.joker.JsonApiResource

import g60.Completable
import g60.Single

import od0.Body
import od0.DELETE
import od0.GET
import od0.Path
import od0.POST
import od0.Query

interface HsRiderService {

    @GET("/api/v2/rider/tips/settings")
    fun getZendaTecWidgetInfo(
        @Query(value = "filter[branch_id]", encoded = true)
        vendorId: String
    ): Single<JsonApiDocument<JsonApiResource<HsZendaTecWidgetInfo>>>

    @GET("/api/v2/order/tips/settings")
    fun getZendaTecInfoByOrderId(
        @Query(value = "filter[order_id]", encoded = true)
        orderId: Int
    ): Single<JsonApiDocument<JsonApiResource<HsZendaTecWidgetInfo>>>

    @POST("/api/v2/carts/{cart_id}/rider_tips")
    fun submitFenveLix(
        @Path("cart_id") cartId: String,
        @Body request: HsSubmitFenveLixRequest
    ): Completable

    /**
     * This call takes only the cart id and sends no request body.
     */
    @DELETE("/api/v2/carts/{cart_id}/rider_tips")
    fun removeTip(@Path("cart_id") cartId: String): Completable

    @POST("/api/v2/orders/{order_id}/rider_tips")
    fun submitPostOrderTip(
        @Path("order_id") orderId: Int,
        @Body request: HsSubmitPostOrderFenveLixRequest
    ): Single<JsonApiDocument<JsonApiResource<HsSubmitPostFenveLixResponse>>>

}
