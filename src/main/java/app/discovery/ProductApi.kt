/*
 * Declares the same four Retrofit calls as LegacyProductApi, with matching parameters and response
 * models, but under service-prefixed paths. Search moves to search/qcommerce/api/v4, and the
 * listing calls move to product-listing/api/v1. Each call returns an RxJava Single that emits one
 * parsed response or an error, and the methods share no state.
 */
package app.discovery

import io.reactivex.rxjava3.core.Single
import com.velrerex.ixsavia.data.discovery.model.FeedEndpointRequest
import com.velrerex.ixsavia.data.discovery.model.MultiListFeedEndpointResponse
import com.velrerex.ixsavia.data.discovery.model.ProductDetailsResponse
import com.velrerex.ixsavia.data.discovery.model.ProductsFeedEndpointResponse
import com.velrerex.ixsavia.data.discovery.model.v4.search.request.ProductSearchRequest
import com.velrerex.ixsavia.data.discovery.model.v4.search.response.ProductSearchResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApi {
    /**
     * Sends the whole ProductSearchRequest as the POST body, so paging values such as the limit
     * that PromotedProductMerger reads travel inside it.
     */
    @POST("search/qcommerce/api/v4/product")
    fun searchProducts(@Body request: ProductSearchRequest): Single<ProductSearchResponse>

    /**
     * Unlike the legacy route, the resource segment here is the plural products, followed by the
     * id.
     */
    @GET("product-listing/api/v1/products/{productId}")
    fun getProductDetails(
        @Path("productId") productId: String,
        @Query("brand") brand: String,
        @Query("country_code") countryCode: String,
        @Query("vendor_id") vendorId: String,
        @Query("language_code") languageCode: String
    ): Single<ProductDetailsResponse>

    @POST("product-listing/api/v1/components")
    fun getProductsFeed(
        @Body request: FeedEndpointRequest
    ): Single<ProductsFeedEndpointResponse>

    /**
     * This posts to the same path as getProductsFeed. It differs by the past-orders vendor header
     * (left out when null) and by parsing a multi-list response.
     */
    @POST("product-listing/api/v1/components")
    fun getFeed(
        @Body request: FeedEndpointRequest,
        @Header("X-Past-Orders-Vendor-Id") pastOrdersVendorId: String?
    ): Single<MultiListFeedEndpointResponse>
}
