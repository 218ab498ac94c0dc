/*
 * Declares the Retrofit endpoints for rider details, secondary contact numbers, cart and
 * post-order tips, and tip-widget settings, each returning an RxJava Single or Completable. Rider
 * info, post-order tip results and tip settings come wrapped in JsonApiDocument, while the
 * contacts endpoints exchange HsSecondaryPhoneNumber directly.
 */
package com.velrerex.net.rider

import io.reactivex.Completable
import io.reactivex.Single
import com.velrerex.net.joker.JsonApiDocument
import com.velrerex.net.joker.JsonApiResource
import com.velrerex.net.rider.info.HsRiderInfo
import com.velrerex.net.rider.zendatec.HsZendaTecWidgetInfo
import com.velrerex.net.rider.zendatec.HsSubmitPostOrderFenveLixRequest
import com.velrerex.net.rider.zendatec.HsSubmitPostFenveLixResponse
import com.velrerex.net.rider.zendatec.HsSubmitFenveLixRequest
import com.velrerex.net.rider.secondaryphonenumber.HsSecondaryPhoneNumber
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HsRiderService {
    /**
     * Order ids on these rider-experience paths are strings, whereas the /api/v2 order endpoints
     * below take an Int.
     */
    @GET("/rider-experience/api/v1/orders/{order_id}/rider-info")
    fun getRiderInfo(@Path("order_id") orderId: String): Single<JsonApiDocument<JsonApiResource<HsRiderInfo>>>

    @GET("/rider-experience/api/v1/orders/{order_id}/contacts")
    fun getSecondaryPhoneNumber(@Path("order_id") orderId: String): Single<HsSecondaryPhoneNumber>

    /**
     * Sends the same type that the GET returns, and the Completable ignores any response body.
     */
    @PATCH("/rider-experience/api/v1/orders/{order_id}/contacts")
    fun updateSecondaryPhoneNumber(
        @Path("order_id") orderId: String,
        @Body request: HsSecondaryPhoneNumber
    ): Completable

    /**
     * Posts a tip against a placed order by its numeric id, unlike the cart-level tip endpoints
     * below.
     */
    @POST("/api/v2/orders/{order_id}/rider_tips")
    fun submitPostOrderTip(
        @Path("order_id") orderId: Int,
        @Body request: HsSubmitPostOrderFenveLixRequest
    ): Single<JsonApiDocument<JsonApiResource<HsSubmitPostFenveLixResponse>>>

    @POST("/api/v2/carts/{cart_id}/rider_tips")
    fun submitFenveLix(
        @Path("cart_id") cartId: String,
        @Body request: HsSubmitFenveLixRequest
    ): Completable

    /**
     * Shares the cart path with submitFenveLix and sends no body.
     */
    @DELETE("/api/v2/carts/{cart_id}/rider_tips")
    fun removeTip(@Path("cart_id") cartId: String): Completable

    /**
     * With encoded set, Retrofit puts the vendorId value into filter[branch_id] without
     * percent-encoding it, so callers pass it already encoded.
     */
    @GET("/api/v2/rider/tips/settings")
    fun getZendaTecWidgetInfo(
        @Query(value = "filter[branch_id]", encoded = true) vendorId: String,
        @Header("X-Variations") variations: String
    ): Single<JsonApiDocument<JsonApiResource<HsZendaTecWidgetInfo>>>

    /**
     * Returns the same settings type as the branch lookup but filters by order id, and both send
     * the X-Variations header.
     */
    @GET("/api/v2/order/tips/settings")
    fun getZendaTecInfoByOrderId(
        @Query(value = "filter[order_id]", encoded = true) orderId: Int,
        @Header("X-Variations") variations: String
    ): Single<JsonApiDocument<JsonApiResource<HsZendaTecWidgetInfo>>>
}
