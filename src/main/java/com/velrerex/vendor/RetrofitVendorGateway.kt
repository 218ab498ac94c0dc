package com.velrerex.vendor

import com.velrerex.hs_core.model.Vendor
import g60.t_2

/**
 * Each call goes straight to service with its arguments unchanged, nulls included.
 */
class RetrofitVendorGateway constructor(private val service: RetrofitVendorService) : VendorGateway {
    override fun getVendorByChainId(chainId: Int?, latitude: Double?, longitude: Double?): t_2<Vendor> {
        return service.getVendorByChainId(chainId, latitude, longitude)
    }

    override fun getPromotions(placement: String?, latitude: Double?, longitude: Double?, homeModuleId: Int?): t_2<List<Promotion>> {
        return service.getPromotions(placement, latitude, longitude, homeModuleId)
    }
}
