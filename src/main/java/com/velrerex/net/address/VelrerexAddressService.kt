/*
 * Declares the Retrofit HTTP endpoints for addresses, each returning an RxJava Single or
 * Completable. The unversioned paths are relative, so Retrofit resolves them against the base URL.
 * The V1 paths start with a slash, so they resolve from the host root and drop any path in the
 * base URL.
 */
package com.velrerex.net.address

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface VelrerexAddressService {
    @POST("specific_addresses")
    fun createAddress(@Body address: HsAddress): Single<HsAddress>

    @POST("specific_addresses/draft")
    fun draftAddress(@Body address: HsAddress): Single<HsAddress>

    @PUT("specific_addresses/{address_id}")
    fun updateAddress(@Path("address_id") addressId: String, @Body address: HsAddress): Single<HsAddress>

    @DELETE("specific_addresses/{id}")
    fun deleteAddress(@Path("id") id: String): Completable

    @GET("specific_addresses")
    fun listUserAddresses(@Query("specific_type") specificType: String): Single<List<HsAddress>>

    @GET("specific_addresses/recent")
    fun listRecentAddresses(@Query("local_id") localId: String): Single<List<HsAddress>>

    @GET("/api/v1/addresses")
    fun listUserAddressesV1(): Single<List<HsAddressResponseV1>>

    @PUT("/api/v1/addresses/{id}")
    fun updateAddressV1(
        @Path("id") id: String,
        @Body hsAddressRequestV1: HsAddressRequestV1
    ): Single<HsAddressResponseV1>

    @DELETE("/api/v1/addresses/{id}")
    fun deleteAddressV1(@Path("id") id: String): Completable

    @POST("/api/v1/addresses")
    fun createAddressV1(@Body hsAddressRequestV1: HsAddressRequestV1): Single<HsAddressResponseV1>
}
