package app.filter.list

import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.HsVendorApi
import com.velrerex.vendor.VendorListOptionResponse
import app.rx3.a_2
import z51.w_2

/**
 * Retrieves the vendor list options for an address from [HsVendorApi].
 */
class HsVendorOptionsRepository(
    private val vendorsApi: HsVendorApi
) : VendorOptionsRepository {

    /**
     * Only the address latitude and longitude are sent; the third API argument is always null.
     */
    override fun getListOptions(homeModuleId: Int, qcAddress: QcAddress): w_2<VendorListOptionResponse> {
        // Runs the request on the io scheduler.
        return vendorsApi.getListOptions(homeModuleId,
            GeographicLocation(latitude = qcAddress.latitude, longitude = qcAddress.longitude),
            null)
            .Q(a_2.c())
    }
}
