package com.velrerex.net

import com.velrerex.net.aggregator.DhAggregatorGateway
import com.velrerex.net.aggregator.DhBannerRequest
import com.velrerex.net.aggregator.DhBannerResponse
import com.velrerex.net.aggregator.categories.DhCategoriesResponse
import io.reactivex.Single

class RetrofitDhAggregatorGateway(
    private val service: DhAggregatorService
) : DhAggregatorGateway {

    override fun banners(bannerRequest: DhBannerRequest): Single<DhBannerResponse> {
        return service.banners(body = bannerRequest.toDto())
            .map { it.toDomain() }
    }

    /**
     * The three arguments are forwarded by name, with no checks.
     */
    override fun categories(
        globalEntityId: String,
        vendorId: String,
        isSynetor: Boolean
    ): Single<DhCategoriesResponse> = service.categories(
        globalEntityId = globalEntityId,
        vendorId = vendorId,
        isSynetor = isSynetor
    ).map { it.toDomain() }

}
