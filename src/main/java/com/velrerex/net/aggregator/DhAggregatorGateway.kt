/*
 * Contract for fetching vendor categories and banners, which DhAggregatorApi calls inside its
 * authentication wrapper.
 */
package com.velrerex.net.aggregator

import com.velrerex.net.aggregator.categories.DhCategoriesResponse
import io.reactivex.Single

interface DhAggregatorGateway {
    fun categories(
            globalEntityId: String,
            vendorId: String,
            isSynetor: Boolean
    ): Single<DhCategoriesResponse>


    fun banners(bannerRequest: DhBannerRequest): Single<DhBannerResponse>
}
