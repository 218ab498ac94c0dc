/*
 * Declares calls that fetch a Vendor by chain id and location, and promotions for a placement,
 * each returned as an RxJava Single with nullable parameters.
 */
package com.velrerex.vendor

import com.velrerex.hs_core.model.Vendor
import io.reactivex.rxjava3.core.Single

interface VendorGateway {

    fun getVendorByChainId(
        chainId: Int?,
        latitude: Double?,
        longitude: Double?,
    ): Single<Vendor>

    fun getPromotions(
        placement: String?,
        latitude: Double?,
        longitude: Double?,
        homeModuleId: Int?
    ): Single<List<Promotion>>
}
