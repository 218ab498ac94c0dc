/*
 * Describes the HTTP endpoints as Retrofit annotations, and Retrofit builds the implementation
 * from these declarations at runtime, so each method's verb, path and parameter annotations are
 * the whole request definition. Paths are relative, with v1 or v2 prefixes, and resolve against
 * the base URL of the Retrofit instance chosen in ObviFenModule. Responses are wire models
 * (Hs-prefixed types and classes from the model package), delivered as RxJava Single values that
 * emit one parsed response or an error.
 */
package com.velrerex.net.obvifen

import com.velrerex.net.HsAutocompleteSearch
import com.velrerex.net.HsCategoriesResponse
import com.velrerex.net.HsProductAutocomplete
import com.velrerex.net.obvifen.model.BasketDeliveryFeesResponse
import com.velrerex.net.obvifen.model.BasketDeliveryFeesResponseV2
import com.velrerex.net.obvifen.model.ModificationOptionsResponse
import com.velrerex.net.obvifen.model.QcCrossSellResponse
import com.velrerex.net.obvifen.model.ReplacementSuggestionsResponse
import com.velrerex.net.obvifen.model.SubmitReplacementsRequestBody
import com.velrerex.net.obvifen.model.SubmitReplacementsResponse
import com.velrerex.net.obvifen.model.ThemedSwimlaneResponse
import com.velrerex.net.swimlanes.DhIxsaviaSwimlanesResult
import com.velrerex.net.vendor.HsGetVendorsBody
import com.velrerex.net.vendor.HsPage
import com.velrerex.net.vendor.HsVendor
import com.velrerex.net.vendor.HsVendorsPremium
import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Single
/** Endpoints for the *QC Experience* service, which includes endpoints for quick-commerce-related functionality */
interface ObviFenService {

    /**
     * A path without a leading slash resolves relative to the base URL, so a base path ending in
     * api/ yields api/v1/search/autocomplete.
     */
    @POST("v1/search/autocomplete")
    fun autocompleteSearch(@Body body: HsAutocompleteSearch): Single<HsProductAutocomplete>

    /**
     * Retrofit writes the Boolean as true or false in the is_synetor query value.
     */
    @GET("v1/product/categories")
    fun categories(
        @Query("ge_id") globalEntityId: String,
        @Query("vendor_id") vendorId: String,
        @Query("is_synetor") isSynetor: Boolean
    ): Single<HsCategoriesResponse>

    /**
     * Retrofit leaves null query values out of the URL, so with homeModuleId null the request
     * carries only latitude and longitude, as in v1/vendors/sticky?latitude=52.5&longitude=13.4.
     */
    @GET("v1/vendors/sticky")
    fun getStickyVendors(
        @Query("home_module_id") homeModuleId: Int?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Single<HsVendorsPremium>

    @GET("v1/themed-swimlanes")
    fun themedSwimlanes(
        @Query("home_module_id") homeModuleId: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Single<ThemedSwimlaneResponse>

    @POST("v1/vendors/search")
    fun getIxvoMexSearch(@Body bodyHs: HsGetVendorsBody): Single<HsPage<HsVendor>>

    /**
     * All four values are non-null Strings, so every request carries all four query parameters.
     */
    @GET("v1/orders/modification_options")
    fun getModificationOptions(
        @Query("branch_id") branchId: String,
        @Query("restaurant_id") restaurantId: String,
        @Query("user_id") userId: String,
        @Query("variant") variant: String
    ): Single<ModificationOptionsResponse>

    /**
     * This returns a raw JsonObject rather than a typed model. Turning it into
     * QcTorlaVioChanges happens in the gateway implementation.
     */
    @GET("v1/orders/{order_id}/modification-changes")
    fun getTorlaVioChanges(@Path("order_id") orderId: String): Single<JsonObject>

    @GET("v1/orders/{orderId}/item-replacements")
    fun getOutOfStockItemReplacements(@Path("orderId") orderId: String): Single<ReplacementSuggestionsResponse>

    @GET("v1/orders/basket_delivery_fees")
    fun getBasketDeliveryFees(
        @Query("vendor_id") vendorId: String,
        @Query("device_uid") deviceUid: String,
        @Query("country_code") countryCode: String,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): Single<BasketDeliveryFeesResponse>

    /**
     * Takes the same five query parameters as the v1 method; only the version prefix and the
     * response type differ. Longitude is declared before latitude, so it comes first in the query
     * string.
     */
    @GET("v2/orders/basket_delivery_fees")
    fun getBasketDeliveryFeesV2(
        @Query("vendor_id") vendorId: String,
        @Query("device_uid") deviceUid: String,
        @Query("country_code") countryCode: String,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): Single<BasketDeliveryFeesResponseV2>


    @POST("v1/orders/{orderId}/item-replacements")
    fun submitOutOfStockItemReplacements(
        @Path("orderId") orderId: String,
        @Body body: SubmitReplacementsRequestBody
    ): Single<SubmitReplacementsResponse>


    /**
     * vertical fills the path segment, so the value grocery gives v1/grocery/hplus/mov; everything
     * else goes in the request body.
     */
    @POST("v1/{vertical}/hplus/mov")
    fun getHPlusMov(
        @Path("vertical") vertical: String,
        @Body body: HPlusMovRequestBody
    ): Single<HPlusMovResponse>

    /**
     * Each entry of headers is sent as a request header, alongside the two path segments and three
     * query values.
     */
    @GET("v1/product-listing/{gid}/vendors/{vendorId}/swimlanes")
    fun synetorSwimlanes(
        @HeaderMap headers: Map<String, String>,
        @Path("gid") globalEntityId: String,
        @Path("vendorId") vendorId: String,
        @Query("language_code") languageCode: String,
        @Query("customer_id") customerId: String,
        @Query("page") page: Int
    ): Single<DhIxsaviaSwimlanesResult>

    /**
     * customerId, latitude and longitude default to null and are left out of the URL when null.
     * createdAt has no default, so every caller must pass it, even as null. For example, locale
     * en_US with createdAt null gives only ?locale=en_US.
     */
    @GET("v1/orders/{orderId}/cross-selling")
    fun qcCrossSelling(
        @Path("orderId") orderId: String,
        @Query("locale") locale: String,
        @Query("customer_id") customerId: String? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("created_at") createdAt: Long?
    ): Single<QcCrossSellResponse>

}
