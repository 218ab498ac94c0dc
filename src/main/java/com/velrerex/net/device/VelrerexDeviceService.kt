package com.velrerex.net.device

import retrofit2.http.Body
import retrofit2.http.POST

import z51.b_2

internal interface VelrerexDeviceService {

    /**
     * These paths are relative, so they are resolved against the base URL's own path.
     */
    @POST("devices/open")
    fun postOpenEvent(@Body body: HsOpenEvent): b_2

    @POST("devices/register")
    fun registerDevice(@Body body: HsRegisterDevice): b_2

}
