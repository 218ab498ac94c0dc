/*
 * Retrofit endpoints for device events; the paths have no leading slash, so they resolve relative
 * to the base URL's path.
 */
package com.velrerex.net.device

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST


internal interface VelrerexDeviceService {

    @POST("devices/open")
    fun postOpenEvent(@Body body: HsOpenEvent): Completable

    @POST("devices/register")
    fun registerDevice(@Body body: HsRegisterDevice): Completable

}
