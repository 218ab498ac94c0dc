/*
 * Declares Retrofit endpoints under v1 paths for product search, single-product details and the
 * product-listing components feed. Each call returns an RxJava Single that emits one parsed
 * response or an error. The methods share no state and need no call order.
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

interface LegacyProductApi {
    @POST("v1/search/product")
    fun searchProducts(@Body request: ProductSearchRequest): Single<ProductSearchResponse>

    /**
     * productId fills the path segment, and the other four arguments become query parameters, all
     * typed as non-null Strings.
     */
    @GET("v1/product-listing/product/{productId}")
    fun getProductDetails(
        @Path("productId") productId: String,
        @Query("brand") brand: String,
        @Query("country_code") countryCode: String,
        @Query("vendor_id") vendorId: String,
        @Query("language_code") languageCode: String
    ): Single<ProductDetailsResponse>

    @POST("v1/product-listing/components")
    fun getProductsFeed(
        @Body request: FeedEndpointRequest
    ): Single<ProductsFeedEndpointResponse>

    /**
     * Uses the same path and body as getProductsFeed but parses a multi-list response. Retrofit
     * leaves the header out when its argument is null.
     */
    @POST("v1/product-listing/components")
    fun getFeed(
        @Body request: FeedEndpointRequest,
        @Header("X-Past-Orders-Vendor-Id") pastOrdersVendorId: String?
    ): Single<MultiListFeedEndpointResponse>
}
