/*
 * Declares Retrofit endpoints, relative to the client's base URL, that return RxJava Singles:
 * campaigns, a vendor looked up by code, banners, and reading or replacing a cart by id. Every
 * call carries ge_id, and all but the vendor lookup carry locale.
 */
package ixsavia.network

import com.velrerex.ixsavia.data.ixsavia.model.BannersResponse
import com.velrerex.ixsavia.data.ixsavia.model.CartRequest
import com.velrerex.ixsavia.data.ixsavia.model.CartResponse
import com.velrerex.ixsavia.model.Campaign
import com.velrerex.ixsavia.model.Vendor
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Endpoints without a version prefix. IxsaviaRepository chooses between these and the v1 copies
 * in QcIxsaviaApi, one endpoint at a time, from superGraphEndpointsState.
 */
interface IxsaviaApi {

    /**
     * trigger_id is nullable; Retrofit leaves a null query parameter out of the URL.
     */
    @GET("campaigns")
    fun getCampaigns(
        @Query("trigger_id") productId: String?,
        @Query("vendor_id") vendorId: String,
        @Query("locale") locale: String,
        @Query("ge_id") globalEntityId: String
    ): Single<List<Campaign>>

    @GET("vendor")
    fun getVendor(
        @Query("code") vendorCode: String,
        @Query("ge_id") globalEntityId: String
    ): Single<Vendor>

    @GET("campaigns/banners")
    fun getBanners(
        @Query("vendor_id") vendorId: String,
        @Query("locale") locale: String,
        @Query("ge_id") globalEntityId: String
    ): Single<BannersResponse>

    /**
     * The cart id fills the path segment. auto_add is sent as a query flag on both the read and
     * the POST, and the POST also carries the CartRequest as its body.
     */
    @GET("cart/{cart_id}")
    fun getCart(
        @Path("cart_id") cartId: String,
        @Query("locale") locale: String,
        @Query("ge_id") globalEntityId: String,
        @Query("auto_add") autoAdd: Boolean
    ): Single<CartResponse>

    @POST("cart/{cart_id}")
    fun updateCart(
        @Path("cart_id") cartId: String,
        @Body cartRequest: CartRequest,
        @Query("locale") locale: String,
        @Query("ge_id") globalEntityId: String,
        @Query("auto_add") autoAdd: Boolean
    ): Single<CartResponse>
}
