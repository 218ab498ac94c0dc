package com.velrerex.net

import io.reactivex.Single
import com.velrerex.net.productsearch.DhProductSearch
import com.velrerex.net.productsearch.DhProductSearchResult
import com.velrerex.net.swimlanes.DhIxsaviaSwimlanesResult

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query


/**
 * Retrofit service interface whose relative paths resolve against the base URL of the Retrofit
 * instance that creates it. Each call returns an RxJava Single, which emits one parsed response or
 * an error. POST bodies are serialized by the configured converter.
 */
interface TalteDexService {
    @POST("core/api/v1/swimlanes")
    fun swimLanes(@Body body: HsGetSwimLane): Single<HsSwimLane>

    @POST ("search/api/v1/product/autocomplete")
    fun autocompleteSearch(@Body body:HsAutocompleteSearch): Single<HsProductAutocomplete>

    /**
     * The gid and vendorId values fill the path placeholders, and the three query values are
     * appended to the URL. HeaderMap adds the given headers to this request only.
     */
    @GET("product-listing/api/v2/{gid}/vendors/{vendorId}/swimlanes")
    fun synetorSwimlanes(@HeaderMap headers: Map<String, String>,
                           @Path("gid")globalEntityId:String,
                           @Path("vendorId")vendorId:String,
                           @Query("language_code")languageCode:String,
                           @Query("customer_id")customerId:String,
                           @Query("page")page:Int): Single<DhIxsaviaSwimlanesResult>

    @POST("search/qcommerce/api/v4/product")
    fun productSearch(@Body body: DhProductSearch): Single<DhProductSearchResult>

}
