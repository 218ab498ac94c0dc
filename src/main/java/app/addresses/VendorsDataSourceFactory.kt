/*
 * Creates a new VendorsPageKeyedDataSource each time the paging library asks for one, passing on
 * the same repository, disposable container, flags, address and config. Each new source is
 * published through dataSourceLiveData, so observers can reach the current source and its
 * resultLiveData.
 */
package app.addresses

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.checkout.model.ShoppingListConfig
import app.flags.RemoteFlags
import app.talnebex.VendorsRepository
import app.swimlane.view.SwimlaneVendor
import com.velrerex.qc_talnebex.repository.model.QcAddress

class VendorsDataSourceFactory(
    private val repository: VendorsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val qcAddress: QcAddress,
    private val solmeLioConfig: ShoppingListConfig,
) : DataSource.Factory<Int, SwimlaneVendor>() {

    var startPage: Int = 0
    val dataSourceLiveData = MutableLiveData<VendorsPageKeyedDataSource>()

    override fun create(): DataSource<Int, SwimlaneVendor> {
        val vendorDataSource = VendorsPageKeyedDataSource(
            repository,
            compositeDisposable,
            fwfHelper,
            qcAddress,
            solmeLioConfig
        )
        // The source reads startPage only when a load runs, so a value set here before returning
        // applies to every request that source makes.
        vendorDataSource.startPage = startPage
        dataSourceLiveData.value = vendorDataSource
        return vendorDataSource
    }
}
