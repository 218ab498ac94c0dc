/*
 * Declares the Retrofit HTTP API for orders, covering time estimates, delivery fees, history and
 * detail, reorder, modification, cancellation, creation, payment and pickup. Each method returns
 * an RxJava Single that emits the decoded body or a Completable that only signals completion, and
 * the request runs only when subscribed. Relative paths resolve against the Retrofit base URL,
 * while paths that begin with a slash resolve from the host root.
 */
package com.velrerex.net.orders

import com.velrerex.net.HSCustomerArrived
import com.velrerex.net.HsBasketDeliveryFee
import com.velrerex.net.HsTorlaVioOptions
import com.velrerex.net.HsPaymentProcessingStatus
import com.velrerex.net.HsTimeEstimationRequest
import com.velrerex.net.HsTimeEstimationResponse
import com.velrerex.net.orders.autocomp.HsOrderAutoCompMessagesResponse
import com.velrerex.net.orders.modificationchanges.HsTorlaVioChangesResponse
import com.velrerex.net.orders.orderhistory.HsOrderHistoryResponse
import com.velrerex.net.orders.reorder.HsReorder
import com.velrerex.net.payment.HsGenericPayment
import okhttp3.ResponseBody
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VelrerexOrderService {

    @POST("cart/estimations")
    fun getTimeEstimation(@Body request: HsTimeEstimationRequest): Single<HsTimeEstimationResponse>


    /**
     * Coordinates are sent under the long and lat keys, and the longitude argument comes before
     * latitude.
     */
    @GET("orders/basket_delivery_fees")
    fun getBasketDeliveryFees(
        @Query("vendor_id") vendorId: String,
        @Query("device_uid") deviceUid: String,
        @Query("country_code") countryCode: String,
        @Query("long") longitude: Double,
        @Query("lat") latitude: Double
    ): Single<List<HsBasketDeliveryFee>>

    /**
     * Retrofit leaves lat or long out of the URL when it is null; newSource defaults to false, so
     * callers that omit it send new_source=false.
     */
    @GET("orders")
    fun listOrders(
        @Query("lat") latitude: Double?, @Query("long") longitude: Double?,
        @Query("new_source") newSource: Boolean = false
    ): Single<List<HsOrderHistoryResponse>>

    @GET("orders/{order_id}/payment_processing_status")
    fun getOnlinePaymentProcessingStatus(@Path("order_id") orderId: Int): Single<HsPaymentProcessingStatus>

    /**
     * A null estimatedDeliveryVariation drops that query key, while etaIncrementEnabled is always
     * sent as true or false.
     */
    @GET("orders/{order_id}")
    fun showOrder(
        @Path("order_id") orderId: String,
        @Query("estimated_delivery_variation") estimatedDeliveryVariation: String?,
        @Query("eta_increment_enabled") etaIncrementEnabled: Boolean
    ): Single<HsOrder>

    /**
     * Wrapped in Response, so the caller gets the status code and the raw PDF bytes unparsed, and
     * a non-2xx reply still emits instead of erroring.
     */
    @GET("orders/{order_id}/order_summary_pdf")
    fun getOrderSummaryPdf(@Path("order_id") orderId: String): Single<Response<ResponseBody>>

    @GET("orders/reorder")
    fun getOrderForReorder(@Query("order_id") orderId: String): Single<HsReorder>

    @GET("orders/modification_options")
    fun getModificationOptions(
        @Query("branch_id") branchId: String,
        @Query("restaurant_id") restaurantId: String,
        @Query("user_id") userId: String,
        @Query("variant") variant: String
    ): Single<HsTorlaVioOptions>

    @GET("orders/{order_id}/modification_changes")
    fun getTorlaVioChanges(
        @Path("order_id") orderId: String
    ): Single<HsTorlaVioChangesResponse>

    /**
     * No reply body is decoded; the subscriber sees only completion or an error.
     */
    @PUT("orders/{order_id}/cancel")
    fun cancelOrder(
        @Path("order_id") orderId: Int
    ): Completable

    @GET("orders/active_check")
    fun checkOrder(
        @Query("country_id") countryId: String,
        @Query("city_id") cityId: String,
        @Query("local_id") localId: String
    ): Single<HsOrderActiveCheckResult>

    @GET("orders/by_channel/{channel_id}")
    fun showOrderByChannelId(
        @Path("channel_id") channelId: String
    ): Single<HsOrder>

    /**
     * The leading slash makes this path resolve from the host root and skip any path in the base
     * URL; the POST below shares it.
     */
    @GET("/order-help-center/api/v1/orders/{order_id}/customer-arrived")
    fun getCustomerArrived(
        @Path("order_id") orderId : String
    ): Single<HSCustomerArrived>

    @POST("/order-help-center/api/v1/orders/{order_id}/customer-arrived")
    fun postCustomerArrived(
        @Path("order_id") orderId : String
    ): Completable

    /**
     * Uses the same orders endpoint as postOrderAnything and differs only in the body type.
     */
    @POST("orders")
    fun postOrder(
        @Body body: HsCreateOrder
    ): Single<HsOrder>

    @POST("orders/draft")
    fun postOrderDraft(
        @Body body: HsCreateOrder
    ): Single<HsOrder>

    @POST("/api/v2/orders/initialize_payment/{order_id}")
    fun initializePayment(
        @Path("order_id") orderId: String
    ): Single<HsGenericPayment>

    @POST("orders")
    fun postOrderAnything(
        @Body body: HsCreateAnythingOrder
    ): Single<HsOrder>

    /**
     * Retrofit encodes status into its own path segment, so orderId "12" with status "s" requests
     * orders/12/s.
     */
    @POST("orders/{order_id}/{status}")
    fun postDeliveryStatus(
        @Path("order_id") orderId: String,
        @Path("status") status: String
    ): Completable

    @GET("/api/v2/orders/{order_id}/granted_auto_comp/messages")
    fun getOrderAutoCompMessages(
        @Path("order_id") orderId: Int
    ): Single<HsOrderAutoCompMessagesResponse>

    @POST("orders/{order_id}/payment")
    fun changePaymentMethod(
        @Path("order_id") orderId: Int,
        @Body paymentMethodContainer: HsPaymentMethodContainer
    ): Single<HsOrder>

    /**
     * A root-relative tracking path whose reply is signalled only as completion.
     */
    @POST("/tracking/api/v1/orders/{order_id}/confirm-pickup")
    fun confirmTakeawayOrder(
        @Path("order_id") orderId: Int
    ): Completable
}
