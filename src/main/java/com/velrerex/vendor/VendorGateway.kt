package com.velrerex.vendor

import com.velrerex.hs_core.model.Vendor
import g60.t_2

/**
 * Every argument is nullable, so implementations must accept null ids and coordinates.
 */
interface VendorGateway {

    fun getVendorByChainId(
        chainId: Int?,
        latitude: Double?,
        longitude: Double?,
    ): t_2<Vendor>

    fun getPromotions(
        placement: String?,
        latitude: Double?,
        longitude: Double?,
        homeModuleId: Int?
    ): t_2<List<Promotion>>
}
