package app.vendor.inject

import app.model.Place2
import com.velrerex.vendor.VendorListOptionResponseV2
import sortfilter.SortFilterSource
import z51.w_2

/**
 * homeModuleId and campaignId may be null.
 */
interface VendorListRepository {

    fun fetchVendorList(
        homeModuleId: Int?,
        address: Place2,
        campaignId: Int?,
        source: SortFilterSource,
        loyaltyEnabled: Boolean
    ): w_2<VendorListOptionResponseV2>
}
