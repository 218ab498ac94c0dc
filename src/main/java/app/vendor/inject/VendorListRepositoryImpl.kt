/*
 * Implements the vendor list fetch by passing the arguments straight to
 * HsVendorApi.getListOptionsV2. It builds a GeographicLocation from the place's coordinates and
 * passes the source as its value.
 */
package app.vendor.inject

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import app.model.Place2
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.HsVendorApi
import com.velrerex.vendor.VendorListOptionResponseV2
import sortfilter.SortFilterSource

class VendorListRepositoryImpl(private val vendorsApi: HsVendorApi) : VendorListRepository {
    override fun fetchVendorList(
        homeModuleId: Int?,
        address: Place2,
        campaignId: Int?,
        source: SortFilterSource,
        loyaltyEnabled: Boolean
    ): Single<VendorListOptionResponseV2> {
        return vendorsApi.getListOptionsV2(
            homeModuleId,
            GeographicLocation(address.latitude.toDouble(), address.longitude.toDouble()),
            campaignId,
            source.value,
            loyaltyEnabled
        )
            // subscribe on the io scheduler
            .subscribeOn(Schedulers.io())
    }
}
