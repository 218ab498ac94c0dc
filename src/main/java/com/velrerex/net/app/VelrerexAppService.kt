package com.velrerex.net.app

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import z51.w_2

interface VelrerexAppService {
    @POST("app/boot")
    fun boot(@Query("country_id") countryId: String): w_2<HsAppBoot>

    /**
     * Both coordinates default to null, and Retrofit omits null query parameters, so settings can
     * be requested without a location.
     */
    @GET("app_settings")
    fun settings(
        @Query("lat") latitude: Double? = null,
        @Query("lng") longitude: Double? = null
    ): w_2<HsAppSettings>

    @POST("app/app_update")
    fun update(@Body updateInfoRequestBody: HsUpdateInfoRequestBody): w_2<HsAppUpdateInfo>
}
