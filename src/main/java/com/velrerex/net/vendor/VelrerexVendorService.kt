/*
 * Declares the vendor, search, campaign and promotion HTTP endpoints as a Retrofit interface.
 * Retrofit builds each request from the annotations. Relative paths resolve against the configured
 * base URL, while paths starting with "/" resolve from the host root. Query parameters passed as
 * null are left out of the URL. Single calls emit one parsed response body. Completable calls only
 * report success or failure.
 */
package com.velrerex.net.vendor

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Completable
import io.reactivex.Single
/**
 * All the operations related to the Vendors domain
 */
interface VelrerexVendorService {

    //delete recent search homeModule
    @DELETE("search/recent/home_modules/{homeModuleId}")
    fun deleteRecentSearchHomeModule(@Path("homeModuleId") homeModuleId: Int): Completable
    /**
     * Get the current filter categories and filters
     * */
    @GET("filters")
    fun listFilters(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("home_module_id") homeModuleId: Int?
        ): Single<List<HsFilterGroup>>

    /**
     * Get the global search suggestions
     * */
    @GET("search/suggestions")
    fun getSearchSuggestions(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("home_module_id") homeModuleId: Int?,
        @Query("global_search_config") config: String
    ): Single<List<HsSearchSuggestionSection>>

    /**
     * Get the global search toolbar completion
     * */
    @GET("search/autocomplete")
    fun getSearchCompletion(
        @Query("search_query") query: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("home_module_id") homeModuleId: Int?,
        @Query("global_search_config") config: String
    ): Single<HsAutocompleteSuggestionSection>

    /**
     * The leading slash makes this an absolute path that ignores the base URL's path.
     * getVendorsListOptionsV2 uses the relative "listing-options" instead.
     */
    @POST("/api/v1/vendors/listing-options")
    fun getVendorsListOptions(@Body body: HsGetVendorsBody): Single<HsVendorListOptionResponse>

    /**
     * The same HsGetVendorsBody also drives the listing-options, branch, search and
     * campaign-vendor calls.
     */
    @POST("vendors")
    fun getVendors(@Body bodyHs: HsGetVendorsBody): Single<HsPage<HsVendor>>

    @POST("listing-options")
    fun getVendorsListOptionsV2(@Body body: HsGetVendorsBody): Single<HsVendorListOptionResponseV2>

    @GET("vendors/{vendor_id}")
    fun getVendor(@Path("vendor_id") id: Int, @Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Single<HsVendor>

    /**
     * This endpoint names its coordinates "lat" and "lon", not "latitude" and "longitude".
     */
    @GET("vendors/presence")
    fun presence(
        @Query("name") name: String,
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double): Single<HsVendorPresence>

    /**
     * This is an absolute path like getVendorsListOptions, and it returns a page of vendors for
     * the brand id.
     */
    @POST("/api/v1/brands/{id}/vendors")
    fun getVendorBranches(@Path("id") brandId: Int, @Body requestBody: HsGetVendorsBody): Single<HsPage<HsVendor>>

    /**
     * Passing null coordinates drops them from the query, so the request can be sent without a
     * location.
     */
    @GET("chains/{chain_id}/vendor")
    fun getChainVendor(
            @Path("chain_id") chainId: String,
            @Query("latitude") latitude: Double?,
            @Query("longitude") longitude: Double?): Single<HsVendor>

    @POST("vendors/search")
    fun getVendorsSearch(@Body bodyHs: HsGetVendorsBody): Single<HsPage<HsVendor>>

    @POST("vendors/premium")
    fun getVendorsPremium(@Body body: HsGetVendorsPremiumBody): Single<HsVendorsPremium>

    /**
     * Coordinates here use the keys "lat" and "lng". Any null argument is omitted from the URL.
     */
    @GET("promotions/banner")
    fun getOffers(
        @Query("placement") placement: String,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
        @Query("home_module_id") homeModuleId: Int?): Single<List<HsVendor.Offer>>


    /**
     * loyalty_enabled is sent only when it is non-null, while the coordinates and placement are
     * always required.
     */
    @GET("campaigns")
    fun getCampaigns(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("home_module_id") homeModuleId: Int?,
        @Query("placement") placement: String,
        @Query("loyalty_enabled") loyaltyEnabled: Boolean?
    ): Single<List<HsCampaign>>

    @POST("campaigns/{id}/vendors")
    fun getCampaignVendors(
        @Path("id") campaignId: String,
        @Body bodyHs: HsGetVendorsBody
    ): Single<HsPage<HsVendor>>

    /**
     * The request body is serialized by the converter, and the call only signals completion.
     */
    @POST("search/recent")
    fun postRecentSearch(
        @Body bodyHs: HsPostRecentSearchBody
    ): Completable

    /**
     * This sends a DELETE with no parameters or body, unlike the home-module variant that targets
     * one id.
     */
    @DELETE("search/recent")
    fun deleteRecentSearch(): Completable
}
