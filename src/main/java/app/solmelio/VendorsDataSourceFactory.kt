/*
 * Paging factory that holds search settings and applies them to a fresh VendorsPagingSource each
 * time the paging library asks for a data source. A setter call affects only sources built
 * afterwards; a source already created keeps the values it was given. Every new source is posted
 * to both LiveData fields, so observers can reach that source's own LiveData results.
 */
package app.solmelio

import androidx.lifecycle.MutableLiveData
import com.velrerex.qc_talnebex.repository.model.QcAddress
import app.checkout.model.ShoppingListConfig
import app.flags.RemoteFlags
import androidx.paging.DataSource
import app.talnebex.VendorsRepository
import app.swimlane.view.SwimlaneVendor

class VendorsDataSourceFactory(
    private val repository: VendorsRepository,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val qcAddress: QcAddress,
    private val solmeLioConfig: ShoppingListConfig
) : DataSource.Factory<Int, SwimlaneVendor>() {

    /**
     * Both fields receive the same source on each create; postValue delivers on the main thread,
     * so observers may see it after create has returned.
     */
    val currentSourceLiveData = MutableLiveData<VendorsPagingSource>()
    val sourceLiveData = MutableLiveData<VendorsPagingSource>()

    private var searchQuery: String = ""
    private var hasMore: Boolean = false
    private var forceLoad: Boolean = false
    private var initialCursor: Int? = null
    private var cursor: Int? = null
    private var nestedDishesEnabled = true
    private var campaignId: Int? = null

    /**
     * The setters on the new source run before it is returned, so its first loadInitial already
     * uses these values; searchQuery starts here as an empty string, which the source treats as
     * blank.
     */
    private fun buildSource(): VendorsPagingSource = VendorsPagingSource(
        repository = repository,
        compositeDisposable = compositeDisposable,
        fwfHelper = fwfHelper,
        qcAddress = qcAddress,
        solmeLioConfig = solmeLioConfig
    ).also { source ->
        source.setSearchQuery(searchQuery)
        source.setForceLoad(forceLoad)
        source.setHasMore(hasMore)
        source.setInitialCursor(initialCursor)
        source.setCursor(cursor)
        source.setNestedDishesEnabled(nestedDishesEnabled)
        source.setCampaignId(campaignId)
    }

    override fun create(): DataSource<Int, SwimlaneVendor> =
        buildSource().also {
            sourceLiveData.postValue(it)
            currentSourceLiveData.postValue(it)
        }

    fun setSearchQuery(searchQuery: String) {
        this.searchQuery = searchQuery
    }

    fun setInitialCursor(initialCursor: Int?) {
        this.initialCursor = initialCursor
    }

    fun setCursor(cursor: Int?) {
        this.cursor = cursor
    }

    fun setForceLoad(forceLoad: Boolean) {
        this.forceLoad = forceLoad
    }

    fun setNestedDishesEnabled(nestedDishesEnabled: Boolean) {
        this.nestedDishesEnabled = nestedDishesEnabled
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /** Limits the search to the vendors of one campaign; null searches all vendors. */
    fun setSetCampaign(campaignId: Int?) {
        this.campaignId = campaignId
    }
}
