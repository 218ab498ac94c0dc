/*
 * Builds the paged vendor list sources. Callers set the public fields (pagination, filters, sort,
 * sticky and premium vendors, search query and flags), and each create call copies their current
 * values into a new IxvoMexListDataSource. Each source is also posted to two LiveData holders so
 * observers can reach it.
 */
package app.qc.vendorslist

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.swimlane.view.UISwimlane
import app.flags.RemoteFlags
import premium.vendors.PremiumVendorsUseCase
import app.talnebex.VendorsRepository
import app.swimlane.view.SwimlaneVendor
import app.swimlanes.SwimlanePositioner
import app.checkout.model.ShoppingListConfig
import sticky.vendors.fetch.StickyVendorsFetcher
import com.velrerex.net.Page
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.vendor.VendorFilter
import io.reactivex.disposables.CompositeDisposable

class VendorsDataSourceFactory(
    private val repository: VendorsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val qcAddress: QcAddress,
    private val solmeLioConfig: ShoppingListConfig,
    private val injectVendorsUseCase: SwimlanePositioner,
    private val premiumVendorsLoadable: PremiumVendorsUseCase,
    private val stickyVendorsLoadable: StickyVendorsFetcher
) : DataSource.Factory<Int, SwimlaneVendor>() {

    /**
     * This and the fields below are read only inside create, so changing them affects only the
     * next source, not the live one.
     */
    var pagination: Page.PaginationData? = null
    var filters: MutableList<VendorFilter> = mutableListOf()
    var listFiltered = false
    val initialSourceLiveData = MutableLiveData<IxvoMexListDataSource>()
    val sourceLiveData = MutableLiveData<IxvoMexListDataSource>()
    var vendorSort: UISwimlane? = null
    var stickyVendors: List<SwimlaneVendor>? = null
    var listExpanded = false
    var searchQuery: String? = null
    var premiumVendors: List<SwimlaneVendor> = emptyList()


    /**
     * The paging library calls this for every new source, for example after the previous one is
     * invalidated; each call builds a fresh source from the current field values.
     */
    override fun create(): DataSource<Int, SwimlaneVendor> {
        val source = IxvoMexListDataSource(
            repository,
            compositeDisposable,
            fwfHelper,
            qcAddress,
            solmeLioConfig,
            injectVendorsUseCase,
            premiumVendorsLoadable,
            stickyVendorsLoadable
        )
        source.paginationData = pagination
        source.vendorFilters = filters
        source.initialLoadPending = listFiltered
        source.stickyVendorsResponse = vendorSort
        source.vendors = stickyVendors
        source.filterChanged = listExpanded
        source.listItems = premiumVendors
        source.searchQuery = searchQuery
        // postValue delivers later on the main thread, so observers see the source after create
        // has returned it; both holders receive the same instance.
        initialSourceLiveData.postValue(source)
        sourceLiveData.postValue(source)
        return source
    }

}
