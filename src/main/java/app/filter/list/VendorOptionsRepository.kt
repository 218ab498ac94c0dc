package app.filter.list

import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.vendor.VendorListOptionResponse
import z51.w_2

interface VendorOptionsRepository {

    /**
     * Options depend on both the home module and the address.
     */
    fun getListOptions(homeModuleId: Int, qcAddress: QcAddress): w_2<VendorListOptionResponse>
}
