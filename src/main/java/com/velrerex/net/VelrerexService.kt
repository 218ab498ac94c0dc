/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Single or Completable,
 * so a request runs only when subscribed. Most paths are relative to the base URL, while those
 * beginning with a slash resolve against the host root. The get, getString and flutter methods
 * take their whole address at call time. Null query arguments are left out of the URL rather than
 * sent empty.
 */
package com.velrerex.net

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import com.velrerex.net.home.HsDaldaRia
import com.velrerex.net.home.HsDaldaRiaV3
import com.velrerex.net.home.HsCuisineList
import com.velrerex.net.orders.HsWallet
import com.velrerex.net.ticket.HsCreateTicket
import com.velrerex.net.ticket.HsTicket
import com.velrerex.net.vendor.HsData
import com.velrerex.net.vendor.HsRestaurant





interface VelrerexService {

    @GET("countries")
    fun listCountries(): Single<List<HsCountry>>

    @GET("countries/dialling_codes")
    fun listCountryCodes(): Single<List<HsCountryCodes>>

    @GET("restaurants/{id}")
    fun restaurant(@Path("id") id: String): Single<HsRestaurant>

    @GET("menus")
    fun menu(@Query("branch_id") branchId: String): Single<HsMenu>

    /**
     * One page of a restaurant's reviews: count of them, after lastReviewId (null for the first
     * page).
     */
    @GET("restaurants/{restaurant_id}/reviews")
    fun listRestaurantReviews(
        @Path("restaurant_id") restaurantId: Int,
        @Query("count") count: Int,
        @Query("last_review_id") lastReviewId: String?
    ): Single<List<HsRestaurantReview>>

    /**
     * Coordinates go out as latitude and longitude here, but locationInfo and restaurantOffer name
     * them lat and lng, so each method must keep its own names.
     */
    @GET("home")
    fun listHomeVerticals(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Single<HsVerticalList>

    /**
     * config and template_config are dropped from the URL when null, while the boolean is always
     * sent as true or false.
     */
    @GET("home_modules")
    fun listHomeModules(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("config") config: String?,
        @Query("template_config") template: String?,
        @Query("enable_new_verticals_selector") enableNewVerticalsSelector: Boolean
    ): Single<HsHomeModuleResponse>

    /**
     * The leading slash drops the base URL's path, so with a base ending in /x/y/ this still
     * requests /api/v1/home_screen_layout from the host root.
     */
    @GET("/api/v1/home_screen_layout")
    fun homeModularization(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("config") config: String?
    ): Single<List<String>>

    @GET("awareness_banner")
    fun daldaRia(@Query("variation") variation: String?): Single<HsDaldaRia>

    /**
     * Also resolves from the host root; unlike daldaRia it always sends coordinates and use_cdp.
     */
    @GET("/api/v3/awareness_banner")
    fun daldaRiaV3(
        @Query("variation") variation: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("use_cdp") useCdp: Boolean
    ): Single<HsDaldaRiaV3>

    @GET("locals/coords")
    fun locationInfo(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double
    ): Single<HsLocationInfo>

    @GET("home_cuisines")
    fun homeCuisines(@Query("latitude") latitude: Double,
                     @Query("longitude") longitude: Double): Single<HsCuisineList>

    /**
     * store_types[] repeats once per list element, so a list of a and b gives
     * store_types[]=a&store_types[]=b. With encoded = true the values are inserted without further
     * percent-encoding, so they must already be URL-safe. A null restaurantId or list omits that
     * parameter.
     */
    @GET("delivery_conditions/delivery_conditions_with_status")
    fun deliveryConditions(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("show_no_delivery_branches") showNoDeliveryBranches: Boolean,
        @Query("restaurant_id") restaurantId: Int?,
        @Query(encoded = true, value = "store_types[]") storeTypes: List<String?>?
    ): Single<HsDeliveryCondition>

    @GET("offers/global_offer")
    fun restaurantOffer(
        @Query("restaurant_id") restaurantId: Int,
        @Query("branch_id") branchId: String?,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double
    ): Single<HsOffer>

    @POST("get_product_suggestions")
    fun listProductSuggestions(@retrofit2.http.Body getProductSuggestions: HsGetProductSuggestions?): Single<List<HsProductSuggestion>>

    @GET("delivery_conditions/delivery_options")
    fun listDeliveryOptions(
        @Query("store_type") storeType: String?,
        @Query("branch_id") branchId: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Single<HsDeliveryOptionList>

    @GET("service_feedbacks/{order_id}")
    fun feedback(@Path("order_id") orderId: String?): Single<HsRateItem>

    /**
     * The v3 feedback routes start at the host root, unlike feedback and postFeedback, which sit
     * under the base path.
     */
    @GET("/api/v3/service_feedbacks")
    open fun serviceFeedbackListV3(): Single<HsData<List<HsServiceFeedbackV3>>>

    @GET("/api/v3/service_feedbacks/{order_id}")
    open fun serviceFeedbackV3(@Path("order_id") orderId: String?): Single<HsServiceFeedbackV3>

    /**
     * As a Completable it completes on a 2xx reply and ignores the body, while any other status
     * arrives as an error.
     */
    @POST("service_feedbacks/{order_id}")
    fun postFeedback(@Path("order_id") orderId: String?, @retrofit2.http.Body reviews: HsReviewList?): io.reactivex.Completable

    @POST("/api/v3/service_feedbacks/{order_id}")
    open fun postServiceFeedbackV3(
        @Path("order_id") orderId: String?,
        @retrofit2.http.Body hsServiceFeedbackRequestV3: HsServiceFeedbackRequestV3?
    ): io.reactivex.Completable

    /**
     * Retrofit percent-encodes id as a single path segment, so a slash inside it does not add a
     * level.
     */
    @GET("wallets/{id}")
    fun walletHistory(
        @Path("id") id: String?,
        @Query("old_transaction_only") oldTransactionOnly: Boolean
    ): Single<HsWalletHistory>

    @GET("wallet/status")
    fun walletStatus(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Single<HsWallet>

    @GET("orders/recent")
    fun orderRecent(): Single<HsHomeOrderRecent>

    @POST("express_checkout/draft")
    fun expressPaymentMethods(@retrofit2.http.Body expressCheckout: HsExpressCheckoutBody?): Single<HsExpressCheckoutResult>

    @POST("oa_delivery_fee")
    fun orderAnythingDeliveryInfo(@retrofit2.http.Body getDeliveryInfo: HsGetDeliveryInfo) : Single<HsDeliveryInfo>

    /**
     * orderId is sent under the query name id, not order_id.
     */
    @GET("tickets/ticket_type")
    fun listTickets(
        @Query("type") type: String?,
        @Query("id") orderId: String?,
        @Query("scenario") scenario: String?
    ): Single<List<HsTicket>>

    @POST("tickets/register")
    fun postTicket(@retrofit2.http.Body createTicket: HsCreateTicket?): io.reactivex.Completable

    @POST("referrals")
    fun postReferral(@retrofit2.http.Body postReferral: HsPostReferral?): Single<HsMessage>

    @DELETE("referrals")
    fun deleteReferral(): io.reactivex.Completable

    @GET("global_help_center/info")
    fun globalHelpCenterInfo(
        @Query("case_id") caseId: String?,
        @Query("country_code") countryCode: String?,
        @Query("order_id") orderId: Int?
    ): Single<HsGlobalHelpCenterInfo>

    /**
     * Both values travel in the query string even though this is a POST with no declared body.
     */
    @POST("global_help_center/report_issue")
    fun postGlobalHelpCenterIssue(
        @Query("global_help_center_url") helpCenterUrl: String,
        @Query("error_code") errorCode: String
    ): io.reactivex.Completable

    @POST("/api/v3/swimlanes")
    fun swimlanesV3(@retrofit2.http.Body body: HsGetSwimlaneV3): Single<HsSwimlaneV3>

    @POST("user_terms_of_services")
    open fun termsOfServices(@retrofit2.http.Body body: HsGetTermsOfService?): io.reactivex.Completable

    /**
     * No path is fixed here, because the address comes from url. The reply body reaches the caller
     * as a String.
     */
    @GET
    fun getString(@retrofit2.http.Url url: String?): Single<String>

    /**
     * Only the status matters: the Completable completes on 2xx and drops the body, and errors
     * otherwise. As an operator it can be called with index syntax on the service.
     */
    @GET
    operator fun get(@retrofit2.http.Url url: String?): io.reactivex.Completable

    /**
     * The query map and headers both default to empty, so only the endpoint is required.
     */
    @GET
    fun flutterGetRequest(@retrofit2.http.Url flutterEndpoint: String, @QueryMap queryParams: Map<String, String> = HashMap(),
                          @HeaderMap headers: Map<String, String> = HashMap()): Single<Response<ResponseBody>>

    /**
     * Wrapping the reply in Response means a non-2xx status is emitted normally with its code and
     * error body, not as an error. The caller must check isSuccessful and read or close the body.
     */
    @DELETE
    fun flutterDeleteRequest(@retrofit2.http.Url flutterEndpoint: String, @HeaderMap headers: Map<String, String> = HashMap()): Single<Response<ResponseBody>>

    /**
     * Body and headers both default to empty, so a call may leave out either.
     */
    @POST
    fun flutterPostRequest(@retrofit2.http.Url flutterEndpoint: String, @retrofit2.http.Body body: RequestBody = ByteArray(0).toRequestBody(),
                           @HeaderMap headers: Map<String, String> = HashMap()): Single<Response<ResponseBody>>

    /**
     * The default body is a zero-length RequestBody with no content type. As with the other
     * flutter methods, the raw Response is emitted whatever the status.
     */
    @PATCH
    fun flutterPatchRequest(@retrofit2.http.Url flutterEndpoint: String, @retrofit2.http.Body body: RequestBody = ByteArray(0).toRequestBody(),
                            @HeaderMap headers: Map<String, String> = HashMap()): Single<Response<ResponseBody>>
}
