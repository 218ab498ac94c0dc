package com.velrerex.vendor

import com.velrerex.hs_core.model.Vendor
import io.reactivex.rxjava3.core.Single

/**
 * Forwards each call unchanged to the Retrofit service; the Single is passed through without added
 * scheduling, retry or error mapping.
 */
class RetrofitVendorGateway constructor(private val service: RetrofitVendorService) : VendorGateway {
    override fun getVendorByChainId(chainId: Int?, latitude: Double?, longitude: Double?): Single<Vendor> {
        return service.getVendorByChainId(chainId, latitude, longitude)
    }

    /**
     * Arguments keep the same order as the service parameters they feed.
     */
    override fun getPromotions(placement: String?, latitude: Double?, longitude: Double?, homeModuleId: Int?): Single<List<Promotion>> {
        return service.getPromotions(placement, latitude, longitude, homeModuleId)
    }
}
