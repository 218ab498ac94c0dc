package com.velrerex.net

import io.reactivex.rxjava3.core.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import com.velrerex.net.home.HsDaldaRia
import com.velrerex.net.home.HsDaldaRiaV3
import com.velrerex.net.home.HsCuisineList
import com.velrerex.net.orders.HsWallet
import com.velrerex.net.ticket.HsCreateTicket
import com.velrerex.net.ticket.HsTicket
import com.velrerex.net.vendor.HsData
import com.velrerex.net.vendor.HsRestaurant

import retrofit2.y_2

import te1.a_2
import te1.b_2
import te1.f_2
import te1.j_2
import te1.n_2
import te1.o_2
import te1.s_2
import te1.t_2
import te1.u_2



/**
 * Each method maps one endpoint. Placeholders in braces are filled from the parameter bound to the
 * same name. Paths with a leading slash skip any path prefix in the base URL, while the others
 * resolve relative to it.
 */
interface VelrerexService {

    /**
     * Both the list and its entries may be null, so callers must handle a missing body and null
     * elements.
     */
    @f_2("countries")
    fun listCountries(): Single<List<HsCountry?>?>?

    @f_2("countries/dialling_codes")
    fun listCountryCodes(): Single<List<HsCountryCodes>>

    /**
     * The id goes into the path, while menus below take a branch id as a query value instead.
     */
    @f_2("restaurants/{id}")
    fun restaurant(@s_2("id") id: String): Single<HsRestaurant?>

    @f_2("menus")
    fun menu(@t_2("branch_id") branchId: String): Single<HsMenu>

    /**
     * Coordinates go out under latitude and longitude here, but locationInfo and restaurantOffer
     * use the keys lat and lng.
     */
    @f_2("home")
    fun listHomeVerticals(
        @t_2("latitude") latitude: Double,
        @t_2("longitude") longitude: Double
    ): Single<HsVerticalList>?

    @f_2("home_modules")
    fun listHomeModules(
        @t_2("latitude") latitude: Double,
        @t_2("longitude") longitude: Double,
        @t_2("config") config: String?,
        @t_2("template_config") template: String?,
        @t_2("enable_new_verticals_selector") enableNewVerticalsSelector: Boolean
    ): Single<HsHomeModuleResponse?>?

    @f_2("/api/v1/home_screen_layout")
    fun homeModularization(
        @t_2("latitude") latitude: Double,
        @t_2("longitude") longitude: Double,
        @t_2("config") config: String?
    ): Single<List<String?>?>?

    @f_2("awareness_banner")
    fun daldaRia(@t_2("variation") variation: String?): Single<HsDaldaRia?>?

    @f_2("/api/v3/awareness_banner")
    fun daldaRiaV3(
        @t_2("variation") variation: String?,
        @t_2("latitude") latitude: Double,
        @t_2("longitude") longitude: Double,
        @t_2("use_cdp") useCdp: Boolean
    ): Single<HsDaldaRiaV3?>?

    @f_2("locals/coords")
    fun locationInfo(
        @t_2("lat") latitude: Double,
        @t_2("lng") longitude: Double
    ): Single<HsLocationInfo?>?

    @f_2("home_cuisines")
    fun homeCuisines(@t_2("latitude") latitude: Double,
                     @t_2("longitude") longitude: Double): Single<HsCuisineList?>?

    @f_2("delivery_conditions/delivery_conditions_with_status")
    fun deliveryConditions(
        @t_2("latitude") latitude: Double,
        @t_2("longitude") longitude: Double,
        @t_2("show_no_delivery_branches") showNoDeliveryBranches: Boolean,
        @t_2("restaurant_id") restaurantId: Int?,
        @t_2(encoded = true, value = "store_types[]") storeTypes: List<String?>?
    ): Single<HsDeliveryCondition?>?

    @f_2("offers/global_offer")
    fun restaurantOffer(
        @t_2("restaurant_id") restaurantId: Int,
        @t_2("branch_id") branchId: String?,
        @t_2("lat") latitude: Double,
        @t_2("lng") longitude: Double
    ): Single<HsOffer?>?

    @o_2("get_product_suggestions")
    fun listProductSuggestions(@a_2 getProductSuggestions: HsGetProductSuggestions?): Single<List<HsProductSuggestion?>?>?

    @f_2("delivery_conditions/delivery_options")
    fun listDeliveryOptions(
        @t_2("store_type") storeType: String?,
        @t_2("branch_id") branchId: String?,
        @t_2("latitude") latitude: Double,
        @t_2("longitude") longitude: Double
    ): Single<HsDeliveryOptionList?>?

    @f_2("service_feedbacks/{order_id}")
    fun feedback(@s_2("order_id") orderId: String?): Single<HsRateItem?>?

    @f_2("/api/v3/service_feedbacks")
    open fun serviceFeedbackListV3(): Single<HsData<List<HsServiceFeedbackV3>?>?>

    /**
     * This uses the absolute v3 path, while the older service_feedbacks endpoints use the relative
     * path for the same order id.
     */
    @f_2("/api/v3/service_feedbacks/{order_id}")
    open fun serviceFeedbackV3(@s_2("order_id") orderId: String?): Single<HsServiceFeedbackV3?>?

    @o_2("service_feedbacks/{order_id}")
    fun postFeedback(@s_2("order_id") orderId: String?, @a_2 reviews: HsReviewList?): io.reactivex.rxjava3.core.Completable

    /**
     * Same v3 path that serviceFeedbackV3 reads; only the request kind and the body differ.
     */
    @o_2("/api/v3/service_feedbacks/{order_id}")
    open fun postServiceFeedbackV3(
        @s_2("order_id") orderId: String?,
        @a_2 hsServiceFeedbackRequestV3: HsServiceFeedbackRequestV3?
    ): io.reactivex.rxjava3.core.Completable

    /**
     * old_transaction_only is a non-null Boolean, so it is always sent, as true or false.
     */
    @f_2("wallets/{id}")
    fun walletHistory(
        @s_2("id") id: String?,
        @t_2("old_transaction_only") oldTransactionOnly: Boolean
    ): Single<HsWalletHistory?>?

    @f_2("wallet/status")
    fun walletStatus(
        @t_2("latitude") latitude: Double,
        @t_2("longitude") longitude: Double
    ): Single<HsWallet?>?

    @f_2("orders/recent")
    fun orderRecent(): Single<HsHomeOrderRecent?>?

    @o_2("express_checkout/draft")
    fun expressPaymentMethods(@a_2 expressCheckout: HsExpressCheckoutBody?): Single<HsExpressCheckoutResult?>?

    @o_2("oa_delivery_fee")
    fun orderAnythingDeliveryInfo(@a_2 getDeliveryInfo: HsGetDeliveryInfo) : Single<HsDeliveryInfo>

    /**
     * The query key is id even though the parameter holds an order id.
     */
    @f_2("tickets/ticket_type")
    fun listTickets(
        @t_2("type") type: String?,
        @t_2("id") orderId: String?,
        @t_2("scenario") scenario: String?
    ): Single<List<HsTicket?>?>?

    @o_2("tickets/register")
    fun postTicket(@a_2 createTicket: HsCreateTicket?): io.reactivex.rxjava3.core.Completable

    /**
     * Shares the referrals path with deleteReferral; the annotation alone selects the operation.
     */
    @o_2("referrals")
    fun postReferral(@a_2 postReferral: HsPostReferral?): Single<HsMessage?>?

    @b_2("referrals")
    fun deleteReferral(): io.reactivex.rxjava3.core.Completable

    /**
     * orderId is an Int here, while the other endpoints take order ids as String.
     */
    @f_2("global_help_center/info")
    fun globalHelpCenterInfo(
        @t_2("case_id") caseId: String?,
        @t_2("country_code") countryCode: String?,
        @t_2("order_id") orderId: Int?
    ): Single<HsGlobalHelpCenterInfo?>?

    @o_2("global_help_center/report_issue")
    fun postGlobalHelpCenterIssue(
        @t_2("global_help_center_url") helpCenterUrl: String,
        @t_2("error_code") errorCode: String
    ): io.reactivex.rxjava3.core.Completable

    /**
     * Unlike most bodies in this interface, this one is non-null.
     */
    @o_2("/api/v3/swimlanes")
    fun swimlanesV3(@a_2 body: HsGetSwimlaneV3): Single<HsSwimlaneV3>?

    @o_2("user_terms_of_services")
    open fun termsOfServices(@a_2 body: HsGetTermsOfService?): io.reactivex.rxjava3.core.Completable

    /**
     * The annotation has no path, so the full URL comes from the url parameter.
     */
    @f_2
    fun getString(@te1.y_2 url: String?): Single<String?>?

    @f_2
    operator fun get(@te1.y_2 url: String?): io.reactivex.rxjava3.core.Completable

    /**
     * The query map defaults to empty and headers to null, so only the endpoint is required.
     */
    @f_2
    fun flutterGetRequest(@te1.y_2 flutterEndpoint: String, @u_2 queryParams: Map<String, String> = HashMap(),
                          @j_2 headers: Map<String, String>? = null): Single<y_2<ResponseBody>>

    @b_2
    fun flutterDeleteRequest(@te1.y_2 flutterEndpoint: String, @j_2 headers: Map<String, String>? = null): Single<y_2<ResponseBody>>

    /**
     * Body and headers both default to null, so a call may carry neither.
     */
    @o_2
    fun flutterPostRequest(@te1.y_2 flutterEndpoint: String, @a_2 body: RequestBody? = null,
                           @j_2 headers: Map<String, String>? = null): Single<y_2<ResponseBody>>

    @n_2
    fun flutterPatchRequest(@te1.y_2 flutterEndpoint: String, @a_2 body: RequestBody? = null,
                            @j_2 headers: Map<String, String>? = null): Single<y_2<ResponseBody>>
}
