/*
 * Declares Retrofit endpoints for payment status, payment methods, authorization, cancellation,
 * invoices and the STC Pay preferred phone number, each returned as an RxJava Single or
 * Completable. Most per-payment calls come in pairs: one under /api/v2/external/payments and a
 * twin under /foloos/api/v1/cashier that takes the same payment id and returns the same type,
 * differing only in path. Paths that begin with a slash resolve against the host root of the base
 * URL. The paths without one (payment_methods, payment_gateway and the schemes path) resolve
 * relative to the base URL's own path.
 */
package com.velrerex.net.payment

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Silences a function-naming lint rule for the members of this interface.
 */
@Suppress("FunctionNaming")
interface VelrerexPaymentService{

    /**
     * The Single emits one HsPaymentStatus, or an error when the HTTP call fails or returns a
     * non-success code.
     */
    @GET("/api/v2/external/payments/{payment_id}/status")
    fun paymentStatus(@Path("payment_id") paymentId: String): Single<HsPaymentStatus>

    @GET("/foloos/api/v1/cashier/{payment_id}/status")
    fun paymentStatusFromFoloosService(@Path("payment_id") paymentId: String): Single<HsPaymentStatus>

    @GET("/api/v2/external/payments/{payment_id}/payment_method")
    fun paymentMethod(@Path("payment_id") paymentId: String): Single<HsDefaultPaymentMethod>
    
    @GET("/foloos/api/v1/cashier/{payment_id}/payment_method")
    fun paymentMethodFromFoloosService(@Path("payment_id") paymentId: String): Single<HsDefaultPaymentMethod>

    /**
     * @return list of available payment methods
     */
    @GET("/api/v2/external/payments/{payment_id}/payment_methods")
    fun paymentMethods(@Path("payment_id") paymentId: String): Single<List<HsPaymentMethods>>

    @GET("/foloos/api/v1/cashier/{payment_id}/payment_methods")
    fun paymentMethodsFromFoloosService(@Path("payment_id") paymentId: String): Single<List<HsPaymentMethods>>

    /**
     * This is the only endpoint under /api/v2/internal; it has no path id and posts
     * HsPaymentInitialization as the request body.
     */
    @POST("/api/v2/internal/payments/initialize")
    fun initialize(@Body body: HsPaymentInitialization): Single<HsPaymentStatus>
    
    /**
     * The change and process calls both post an HsPaymentAuthorization body for the given payment
     * id and return the resulting status.
     */
    @POST("/api/v2/external/payments/{payment_id}/change_payment_method")
    fun changePayment(@Path("payment_id") paymentId: String, @Body request: HsPaymentAuthorization): Single<HsPaymentStatus>

    @POST("/foloos/api/v1/cashier/{payment_id}/change_payment_method")
    fun changePaymentOnFoloosService(@Path("payment_id") paymentId: String, @Body request: HsPaymentAuthorization): Single<HsPaymentStatus>

    @POST("/api/v2/external/payments/{payment_id}/process")
    fun authPayment(@Path("payment_id") paymentId: String, @Body request: HsPaymentAuthorization): Single<HsPaymentStatus>

    @POST("/foloos/api/v1/cashier/{payment_id}/process")
    fun authPaymentOnFoloosService(@Path("payment_id") paymentId: String, @Body request: HsPaymentAuthorization): Single<HsPaymentStatus>

    /**
     * Cancel sends no body, only the id in the path.
     */
    @POST("/api/v2/external/payments/{payment_id}/cancel")
    fun cancelPayment(@Path("payment_id") paymentId: String): Single<HsPaymentStatus>

    @POST("/foloos/api/v1/cashier/{payment_id}/cancel")
    fun cancelPaymentOnFoloosService(@Path("payment_id") paymentId: String): Single<HsPaymentStatus>

    /**
     * The page number goes into the query string, so page 2 requests /api/v3/vat_invoices?page=2.
     */
    @GET("/api/v3/vat_invoices")
    fun getInvoices(@Query("page") page: Int): Single<List<HsInvoice>>

    // SUPPORTED PAYMENT METHODS

    @GET("payment_methods")
    fun listPaymentMethods(@Query("branch_id") branchId: String?, @Query("scenario") scenario: String?, @Query("order_id") orderId: Int?, @Query("delivery_option") deliveryOption: Int?, @Query("wallet") wallet: Boolean): Single<HsPaymentMethodList>

    /**
     * The supported_gateways[] key is repeated once per list element, so [a, b] yields
     * supported_gateways[]=a&supported_gateways[]=b, and an empty list adds no such key.
     */
    @GET("payment_gateway")
    fun paymentGateway(@Query("supported_gateways[]") supportedGateways: List<String>, @Query("method") method: String): Single<HsPaymentGateway>

    /**
     * Because this path has no leading slash, the branch id segment is appended under the base
     * URL's path.
     */
    @GET("payment_methods/schemes/{branch_id}")
    fun listPaymentMethodsSchemes(@Path("branch_id") branchId: String): Single<HsPaymentMethodSchemeList>

    /**
     * This GET reads the same preferred_phone_number resource that the POST below writes,
     * returning it as an HsSTCPayUser.
     */
    @GET("/foloos/api/v1/stc/preferred_phone_number")
    fun getSTCPayPreferredPhoneNumber(): Single<HsSTCPayUser>

    /**
     * The Completable only signals success or error, and no response body is parsed.
     */
    @POST("/foloos/api/v1/stc/preferred_phone_number")
    fun changeSTCPayPreferredPhoneNumber(@Body request: HsSTCPayUserRequest): Completable

    /**
     * The method argument fills the path segment, so "x" targets
     * /foloos/api/v1/payment_method/x/eligible, and the eligibility request is posted as the body.
     */
    @POST("/foloos/api/v1/payment_method/{method}/eligible")
    fun checkPaymentMethodEligibility(@Path("method") method: String, @Body request: HsPaymentMethodEligibilityRequest): Single<HsPaymentMethodEligibility>
}
