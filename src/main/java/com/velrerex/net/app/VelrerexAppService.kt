/*
 * Declares Retrofit endpoints for boot, settings and update checks, each answered as an RxJava
 * Single.
 */
package com.velrerex.net.app

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VelrerexAppService {
    @POST("app/boot")
    fun boot(@Query("country_id") countryId: String): Single<HsAppBoot>

    /**
     * Both coordinates default to null, and Retrofit omits null query parameters from the URL.
     */
    @GET("app_settings")
    fun settings(
        @Query("lat") latitude: Double? = null,
        @Query("lng") longitude: Double? = null
    ): Single<HsAppSettings>

    @POST("app/app_update")
    fun update(@Body updateInfoRequestBody: HsUpdateInfoRequestBody): Single<HsAppUpdateInfo>
}
