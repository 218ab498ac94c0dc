package com.velrerex.vendor

import com.velrerex.hs_core.model.Vendor
import g60.t_2
import od0.f_2
import od0.s_2

interface RetrofitVendorService {

    /**
     * chainId fills the {chain_id} placeholder in the path.
     */
    @f_2("/api/v2/chains/{chain_id}/vendor")
    fun getVendorByChainId(@s_2(value = "chain_id") chainId: Int?,
                        @od0.t_2("latitude") latitude: Double?,
                        @od0.t_2("longitude") longitude: Double?): t_2<Vendor>

    /**
     * The location keys are lat and lng here, not latitude and longitude as on the chain request.
     */
    @f_2("promotions/banner")
    fun getPromotions(@od0.t_2("placement") placement: String?,
                      @od0.t_2("lat") latitude: Double?,
                      @od0.t_2("lng") longitude: Double?,
                      @od0.t_2("home_module_id") homeModuleId: Int?): t_2<List<Promotion>>
}
