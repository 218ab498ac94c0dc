package app.filter.list

import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.HsVendorApi
import com.velrerex.vendor.VendorListOptionResponse

/**
 * Retrieves the vendor list options for an address from [HsVendorApi].
 */
class HsVendorOptionsRepository(
    private val vendorsApi: HsVendorApi
) : VendorOptionsRepository {

    /**
     * Only the address latitude and longitude are sent; the third API argument is always null.
     */
    override fun getListOptions(homeModuleId: Int, qcAddress: QcAddress): Single<VendorListOptionResponse> {
        // Runs the request on the io scheduler.
        return vendorsApi.getListOptions(homeModuleId,
            GeographicLocation(latitude = qcAddress.latitude, longitude = qcAddress.longitude),
            null)
            .subscribeOn(Schedulers.io())
    }
}
