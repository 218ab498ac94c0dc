/*
 * Page-keyed paging source that loads vendor search results from VendorsRepository. Each returned
 * shop becomes a SwimlaneVendor for the paged list, and a plain vendor-item list is also posted to
 * resultsLiveData. loadInitial fetches the first page and loadAfter each following page by key,
 * while loadBefore does nothing, so paging runs forward only. Both requests share the address,
 * module id, global search variation, placement and nested-dish settings, and their subscriptions
 * go into the shared CompositeDisposable.
 */
package app.solmelio

import io.reactivex.rxkotlin.subscribeBy
import androidx.lifecycle.MutableLiveData
import com.velrerex.net.Page
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.MidasScreen
import com.velrerex.vendor.MidasType
import com.velrerex.vendor.Vendor2
import app.checkout.model.ShoppingListConfig
import featureflags.QcExperiment
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import androidx.paging.PageKeyedDataSource
import search3.QcSearchResultsData
import app.talnebex.VendorsRepository
import app.swimlane.view.SwimlaneVendor
import app.vendor.ui.VendorFilterType
import app.vendor.ui.toVendorItem

class VendorsPagingSource(
    private val repository: VendorsRepository,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val qcAddress: QcAddress,
    private val solmeLioConfig: ShoppingListConfig
) : PageKeyedDataSource<Int, SwimlaneVendor>() {

    private val featureToggles = fwfHelper.getFeatureToggles()
    /**
     * Receives Success(true) once a page yields no next key, marking the end of the list.
     */
    val loadedLiveData = MutableLiveData<QcResult<Any>>()
    /**
     * Carries Loading, Error and Success states for observers of the search screen.
     */
    val resultsLiveData = MutableLiveData<QcResult<Any>>()

    /**
     * Search settings copied in by the factory; forceLoad and hasMore are reset to false after a
     * successful initial load.
     */
    private var searchQuery: String? = null
    private var hasMore: Boolean = false
    private var initialCursor: Int? = null
    private var cursor: Int? = null
    private var forceLoad: Boolean = false
    private var nestedDishesEnabled = true
    private var campaignId: Int? = null

    /**
     * A next page exists only when the reported total equals the number of items just received and
     * a page number is present. Example: page 2 with total 50 and 50 items gives 3, while 37 items
     * gives null and ends paging. Null pagination data also ends paging.
     */
    private fun nextPageOf(paginationData: Page.PaginationData?, size: Int): Int? {
        val page = paginationData?.page
        return if (paginationData != null && paginationData.total == size && page != null) {
            page + 1
        } else {
            null
        }
    }

    /**
     * Gives the label of the first tag whose type equals VendorFilterType.NEW's name, or null when
     * the QC_ALLOW_NEW_TAG flag is off, the tags are null, or no tag matches.
     */
    private fun newTagLabelOf(tags: List<Vendor2.Tag>?): String? {
        return if (!featureToggles.getBooleanFlag(QcExperiment.QC_ALLOW_NEW_TAG)) {
            null
        } else tags?.firstOrNull { tag ->
            tag.type == VendorFilterType.NEW.name
        }?.label
    }

    /**
     * Without a home module id the request is placed on the home search screen; any id selects the
     * general search screen.
     */
    private fun getMidasScreen(): MidasScreen {
        return when (solmeLioConfig.homeModuleId) {
            null -> MidasScreen.HOME_SEARCH
            else -> MidasScreen.SEARCH
        }
    }

    /**
     * Resolves the global search A/B group. When the backend-mapping flag is on, its raw value is
     * passed through; otherwise the three known variations map to fixed names and any other group
     * gives null.
     */
    private fun getGlobalSearchVariation(): String? {
        val abTestGroup = fwfHelper.resolveFlag(
            featureToggles.getVariantFlag(QcExperiment.QC_GLOBAL_SEARCH_CONFIG_AB),
            "search",
            "search"
        )
        return when {
            featureToggles.getBooleanFlag(QcExperiment.QC_ALLOW_GLOBAL_SEARCH_CONFIG_AB_BE_MAPPING) -> abTestGroup.value
            else -> when (abTestGroup) {
                AbTestGroup.VARIATION_1 -> "Variation27"
                AbTestGroup.VARIATION_2 -> "Variation29"
                AbTestGroup.VARIATION_3 -> "Variation25"
                else -> null
            }
        }
    }

    private fun emitLoadedIfEnd(nextPage: Int?) {
        val isLastPage = nextPage == null
        if (isLastPage) loadedLiveData.postValue(QcResult.Success(true))
    }

    fun getSearchQuery(): String? = searchQuery

    fun getHasMore(): Boolean = hasMore

    fun setSearchQuery(query: String?) {
        this.searchQuery = query
    }

    fun setInitialCursor(cursor: Int?) {
        this.initialCursor = cursor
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

    fun setCampaignId(campaignId: Int?) {
        this.campaignId = campaignId
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    /**
     * Uses the page number and size carried in params. Results are sent with listExpanded true,
     * unlike loadInitial, which sends false.
     */
    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, SwimlaneVendor>
    ) {
        // When the config has no home module id, initialCursor is sent instead, as in loadInitial;
        // nested dishes are requested only when both the remote flag and the local setting allow
        // it.
        compositeDisposable.add((repository.searchVendors(
                    query = this.searchQuery.orEmpty(),
                    page = params.key,
                    limit = params.requestedLoadSize,
                    qcAddress = qcAddress,
                    homeModuleId = solmeLioConfig.homeModuleId
                        ?: initialCursor,
                    globalSearchConfig = getGlobalSearchVariation(),
                    placement = MidasPlacement(
                        screen = getMidasScreen(),
                        type = MidasType.LIST,
                        vertical = solmeLioConfig.homeModuleVertical
                    ),
                    campaignId = this.campaignId,
                    enableNestedDishes = featureToggles.getBooleanFlag(QcExperiment.QC_ENABLE_NESTED_DISHES) and nestedDishesEnabled
                )).subscribeBy({
                    // Errors go only to resultsLiveData; the paging callback is not invoked for
                    // this page.
                    resultsLiveData.postValue(QcResult.Error(it))
                },
                {
                    // loadedLiveData gets its end signal before the paging callback receives the
                    // page.
                    val nextPage = nextPageOf(it.paginationData, it.items.size)
                    emitLoadedIfEnd(nextPage)
                    val vendors = it.items.map { shop ->
                        SwimlaneVendor(
                            vendor = shop.toVendorItem(currency = solmeLioConfig.currency, newTag = newTagLabelOf(shop.tags)),
                            searchQuery = searchQuery
                        )
                    }
                    callback.onResult(
                        vendors,
                        nextPage
                    )
                    // Shops are mapped a second time into plain vendor items for the results
                    // observer, without the search query wrapper.
                    val uiVendors = it.items.map { shop ->
                        shop.toVendorItem(currency = solmeLioConfig.currency, newTag = newTagLabelOf(shop.tags))
                    }
                    val searchRequestId = it.metadata?.globalSearchService?.requestId
                    resultsLiveData.postValue(
                        QcResult.Success(
                            QcSearchResultsData(
                                uiVendorsList = uiVendors,
                                pullToRefresh = false,
                                listExpanded = true,
                                searchRequestId = searchRequestId
                            )
                        )
                    )
                }
            )
        )
    }

    /**
     * Does nothing, because no previous key is ever handed out.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, SwimlaneVendor>
    ) {
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, SwimlaneVendor>
    ) {
        val searchQuery = this.searchQuery
        // Nothing loads and the callback is not called when the query is null or blank, unless
        // forceLoad or hasMore is set. Example: an empty query with forceLoad true still searches
        // with an empty string.
        if (searchQuery.isNullOrBlank() && !forceLoad && !hasMore) return
        // Loading is posted on subscription, before any result arrives; the page size comes from
        // QC_VENDORS_LISTING_PAGE_SIZE, with 50 as the fallback.
        compositeDisposable.add((repository.searchVendors(
                    query = searchQuery.orEmpty(),
                    limit = featureToggles.getIntFlag(
                        QcExperiment.QC_VENDORS_LISTING_PAGE_SIZE,
                        50
                    ),
                    qcAddress = qcAddress,
                    homeModuleId = solmeLioConfig.homeModuleId
                        ?: initialCursor,
                    globalSearchConfig = getGlobalSearchVariation(),
                    placement = MidasPlacement(
                        screen = getMidasScreen(),
                        type = MidasType.LIST,
                        vertical = solmeLioConfig.homeModuleVertical
                    ),
                    campaignId = this.campaignId,
                    enableNestedDishes = featureToggles.getBooleanFlag(QcExperiment.QC_ENABLE_NESTED_DISHES) and nestedDishesEnabled
                ).doOnSubscribe { resultsLiveData.postValue(QcResult.Loading()) }).subscribeBy({ resultsLiveData.postValue(QcResult.Error(it)) },
                {
                    // A null result is skipped: no callback, no Success, and forceLoad and hasMore
                    // keep their values.
                    if (it == null) return@subscribeBy
                    val nextPage = nextPageOf(it.paginationData, it.items.size)
                    emitLoadedIfEnd(nextPage)
                    val vendors = it.items.map { shop ->
                        SwimlaneVendor(
                            vendor = shop.toVendorItem(currency = solmeLioConfig.currency, newTag = newTagLabelOf(shop.tags)),
                            searchQuery = this.searchQuery
                        )
                    }
                    // A null previous key means no page before the first is requested; nextPage
                    // becomes the key passed to loadAfter.
                    callback.onResult(
                        vendors,
                        null,
                        nextPage
                    )
                    val uiVendors = it.items.map { shop ->
                        shop.toVendorItem(currency = solmeLioConfig.currency, newTag = newTagLabelOf(shop.tags))
                    }
                    // pullToRefresh reflects hasMore as it was before the reset below, and
                    // listExpanded is false for this first page.
                    resultsLiveData.postValue(
                        QcResult.Success(
                            QcSearchResultsData(
                                uiVendorsList = uiVendors,
                                pullToRefresh = hasMore,
                                searchRequestId = it.metadata?.globalSearchService?.requestId,
                                listExpanded = false
                            )
                        )
                    )
                    // Both flags are cleared only after a successful non-null initial load, so a
                    // later loadInitial with a blank query returns early again.
                    setForceLoad(false)
                    setHasMore(false)
                }
            )
        )
    }
}
