/*
 * Declares the source of vendor list options for a home module id and an address, delivered as an
 * RxJava Single.
 */
package app.filter.list

import io.reactivex.Single
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.vendor.VendorListOptionResponse

interface VendorOptionsRepository {

    fun getListOptions(homeModuleId: Int, qcAddress: QcAddress): Single<VendorListOptionResponse>
}
