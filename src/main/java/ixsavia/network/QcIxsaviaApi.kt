/*
 * Declares the versioned Retrofit endpoints that IxsaviaRepository switches to per feature flag:
 * cart read and update, campaigns and banners under v1. An abandoned-cart lookup sits under v2 and
 * has no unversioned twin. Each method returns an RxJava Single.
 */
package ixsavia.network

import com.velrerex.ixsavia.data.ixsavia.model.AbandonedCartResponse
import com.velrerex.ixsavia.data.ixsavia.model.BannersResponse
import com.velrerex.ixsavia.data.ixsavia.model.CartRequest
import com.velrerex.ixsavia.data.ixsavia.model.CartResponse
import com.velrerex.ixsavia.model.Campaign
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Versioned counterpart of IxsaviaApi. The v1 methods take the same parameters as their
 * unversioned twins, so either can serve the same repository call.
 */
interface QcIxsaviaApi {

    @POST("v1/cart/{cart_id}")
    fun updateCart(
        @Path("cart_id") cartId: String,
        @Body cartRequest: CartRequest,
        @Query("locale") locale: String,
        @Query("ge_id") globalEntityId: String,
        @Query("auto_add") autoAdd: Boolean,
    ): Single<CartResponse>

    /**
     * The arguments match IxsaviaApi.getCampaigns one for one, so the repository passes the same
     * values to whichever endpoint its flag selects.
     */
    @GET("v1/campaigns")
    fun getCampaigns(
        @Query("trigger_id") productId: String?,
        @Query("vendor_id") vendorId: String,
        @Query("locale") locale: String,
        @Query("ge_id") globalEntityId: String,
    ): Single<List<Campaign>>

    @GET("v1/campaigns/banners")
    fun getBanners(
        @Query("vendor_id") vendorId: String,
        @Query("locale") locale: String,
        @Query("ge_id") globalEntityId: String,
    ): Single<BannersResponse>


    /**
     * As with the unversioned cart read, the cart id fills the path segment and auto_add travels
     * as a query flag.
     */
    @GET("v1/cart/{cart_id}")
    fun getCart(
        @Path("cart_id") cartId: String,
        @Query("locale") locale: String,
        @Query("ge_id") globalEntityId: String,
        @Query("auto_add") autoAdd: Boolean,
    ): Single<CartResponse>

    /**
     * Unlike the v1 cart calls, this one takes no cart id in the path. It identifies the cart by
     * vendor, and optionally by chain and order. chain_id and order_id are nullable, and Retrofit
     * omits them from the URL when null. The repository always calls this endpoint directly, with
     * no flag choice.
     */
    @GET("v2/cart")
    fun getAbandonedCart(
        @Query("locale") locale: String,
        @Query("ge_id") globalEntityId: String,
        @Query("auto_add") autoAdd: Boolean,
        @Query("chain_id") chainID: String?,
        @Query("vendor_id") vendorID: String,
        @Query("order_id") orderId: Int?
    ): Single<AbandonedCartResponse>

}
