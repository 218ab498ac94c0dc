/*
 * Contract for fetching vendor list options for a place as a Single, with optional module and
 * campaign ids, a sort-filter source and a loyalty flag.
 */
package app.vendor.inject

import io.reactivex.Single
import app.model.Place2
import com.velrerex.vendor.VendorListOptionResponseV2
import sortfilter.SortFilterSource

interface VendorListRepository {

    fun fetchVendorList(
        homeModuleId: Int?,
        address: Place2,
        campaignId: Int?,
        source: SortFilterSource,
        loyaltyEnabled: Boolean
    ): Single<VendorListOptionResponseV2>
}
