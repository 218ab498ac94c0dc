/*
 * Retrofit endpoint declarations for loading a chain's vendor near given coordinates and promotion
 * banners for a placement.
 */
package com.velrerex.vendor

import com.velrerex.hs_core.model.Vendor
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitVendorService {

    /**
     * The leading slash resolves from the base URL's host, dropping any base path; null query
     * values are left out of the URL.
     */
    @GET("/api/v2/chains/{chain_id}/vendor")
    fun getVendorByChainId(@Path(value = "chain_id") chainId: Int?,
                        @Query("latitude") latitude: Double?,
                        @Query("longitude") longitude: Double?): Single<Vendor>

    /**
     * This relative path resolves under the base URL's path, and this endpoint sends coordinates
     * as lat and lng.
     */
    @GET("promotions/banner")
    fun getPromotions(@Query("placement") placement: String?,
                      @Query("lat") latitude: Double?,
                      @Query("lng") longitude: Double?,
                      @Query("home_module_id") homeModuleId: Int?): Single<List<Promotion>>
}
