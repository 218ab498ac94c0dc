/*
 * Pages vendor search results from the repository into the Paging library, keyed by page number.
 * loadInitial fetches the first page only when a query is set or a refresh or append is pending,
 * and loadAfter fetches later pages using the key handed back by the previous callback. Each
 * response is mapped twice through VendorMapper: once into SwimlaneVendor rows for the paging
 * callback, and once into plain items posted to resultsLiveData with the request id and a filtered
 * flag. Subscriptions go into the shared compositeDisposable, and the public fields are expected
 * to be set before any load runs.
 */
package app.notes.editor

import io.reactivex.rxkotlin.subscribeBy
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.checkout.model.SolmeLioConfig
import app.flags.RemoteFlags
import app.model.Place2
import app.search4.UISearchResultsData as SearchResultsData
import app.swimlane.view.SwimlaneVendor
import app.vendor.ui.VendorFilterType
import app.vendor.ui.VendorMapper
import app.vendor3.VendorRepository
import com.velrerex.net.Page
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.MidasScreen
import com.velrerex.vendor.MidasType
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import com.velrerex.nordavo.repository.model.Result
import featureflags.SearchFlag

class VendorsDataSource(
    private val repository: VendorRepository,
    private val compositeDisposable: io.reactivex.disposables.CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val address: Place2,
    private val solmeLioConfig: SolmeLioConfig,
    private val currency: String
) : PageKeyedDataSource<Int, SwimlaneVendor>() {
    /**
     * A null or blank query makes loadInitial do nothing unless a refresh or append is pending;
     * requests send it as an empty string, while each SwimlaneVendor keeps the raw value.
     */
    var query: String? = null
    /**
     * Cleared, together with appendPending, only after a successful initial load, so a failed load
     * leaves both set on this source.
     */
    var refreshPending: Boolean = false
    /**
     * Becomes the pullToRefresh flag of the initial result.
     */
    var appendPending: Boolean = false
    /**
     * Sent as the list id only when solmeLioConfig.homeModuleId is null.
     */
    var fallbackPage: Int? = null
    var cursor: Int? = null
    /**
     * Sent as the sorting key; when it is non-empty, results are also marked as filtered.
     */
    var searchCaption: String? = null
    var filters: List<VendorFilter> = ArrayList()

    /**
     * Receives Loading when the initial request subscribes, Error on any request failure, and
     * Success with SearchResultsData for every page.
     */
    val resultsLiveData = MutableLiveData<Result<Any>>()
    /**
     * Only ever receives Success(true), once no next page exists; nothing is posted while more
     * pages remain.
     */
    val hasNextPageLiveData = MutableLiveData<Result<Any>>()

    /**
     * A next page exists only when the reported total equals the number of items in this response:
     * page 2, total 20 and 20 items gives 3, but 15 items gives null, which ends paging. Missing
     * pagination or a missing page also gives null.
     */
    private fun computeNextPage(pagination: Page.PaginationData?, vendorsNumber: Int): Int? {
        return pagination?.page?.let { currentPage ->
            if (pagination.total == vendorsNumber) currentPage + 1 else null
        }
    }

    /**
     * A null homeModuleId selects HOME_SEARCH, any other value selects SEARCH; the screen is sent
     * inside the placement.
     */
    private fun getScreen(): MidasScreen =
        if (solmeLioConfig.homeModuleId == null) {
            MidasScreen.HOME_SEARCH
        } else {
            MidasScreen.SEARCH
        }

	    /**
	     * Returns the label of the first tag whose type equals the NEW filter name, or null when
	     * tags are null or none match.
	     */
	    private fun findNewTagLabel(tags: List<Vendor2.Tag>?): String? =
        tags?.find { it.type == VendorFilterType.NEW.name }?.label

    private fun searchSessionId(): String =
        fwfHelper.resolveFlag(fwfHelper.globalSearchConfigAb, "search", "search").value

    /**
     * Both feature checks are resolved again on every request, so a changed flag takes effect on
     * the next page.
     */
    private fun isDeduplicationEnabled(): Boolean =
        fwfHelper.flagGroupOne
            .getFlag(SearchFlag.SEARCH_DEDUPLICATION_ENABLED_AB)
            .resolve(fwfHelper, "search", "search")

    /**
     * An empty filter list, or filters that all have empty ids, gives false.
     */
    private fun hasFilterIds(): Boolean = filters.any { it.ids.isNotEmpty() }

    private fun isFranchiseGroupingEnabled(): Boolean =
        fwfHelper.flagGroupOne
            .getFlag(SearchFlag.FRANCHISE_GROUPING)
            .resolve(fwfHelper, "search", "search")

    private fun notifyEndOfList(nextPage: Int?) {
        if (nextPage == null)
            hasNextPageLiveData.postValue(Result.Success(true))
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SwimlaneVendor>
    ) {
        // Request parameters are rebuilt on every page from the current field values, in the same
        // way loadInitial builds them.
        val query = this.query.orEmpty()

        val location = GeographicLocation(
            latitude = address.latitude,
            longitude = address.longitude
        )

        val listId = solmeLioConfig.homeModuleId ?: fallbackPage
        val searchSessionId = searchSessionId()
        val screen = getScreen()
        val midasPlacement =
            MidasPlacement(
                screen = screen,
                type = MidasType.LIST,
                vertical = solmeLioConfig.homeModuleVertical
            )

        // The fields are read once here, so the request uses the values current at call time.
        val cursor = this.cursor
        val searchCaption = this.searchCaption

        // The page is the key passed by the previous onResult. That is a page number from
        // computeNextPage, not an item count.
        val newSource  = repository.getSearchVendors(
            query = query,
            page = params.key,
            limit = params.requestedLoadSize,
            address = location,
            useGlobalSearch = true,
            homeModuleId = listId,
            globalSearchConfig = searchSessionId,
            placement = midasPlacement,
            campaignId = cursor,
            filters = filters,
            sortingKey = searchCaption,
            deduplicationEnabled = isDeduplicationEnabled(),
            franchiseGroupEnabled = isFranchiseGroupingEnabled()

        )

        // Subscribe and keep the subscription in the composite disposable
        compositeDisposable.add(newSource.subscribeBy({
                    // On failure the paging callback is not called for this key, and only the
                    // error is posted.
                    resultsLiveData.postValue(Result.Error(it))
                },
                { res ->
                    val nextPage = computeNextPage(res.paginationData, res.items.size)

                    // Posts the end-of-list signal before the rows are delivered.
                    notifyEndOfList(nextPage)

                    val swimlaneVendors = res.items.map { vendor ->
                        SwimlaneVendor(
                            vendor = VendorMapper.toVendorItem(
                                vendor,
                                currency,
                                findNewTagLabel(vendor.tags),
                                res.context?.shippingType
                            ),
                            searchQuery = this.query
                        )
                    }

                    // Passing a null key stops the Paging library from asking for further pages.
                    callback.onResult(swimlaneVendors, nextPage)

                    // Builds the same vendor items again, this time without the SwimlaneVendor
                    // wrapper, for the results observers.
                    val nordaVoData = res.items.map { vendor ->
                        VendorMapper.toVendorItem(
                            vendor,
                            currency,
                            findNewTagLabel(vendor.tags),
                            res.context?.shippingType
                        )
                    }

                    val searchRequestId = res.metadata?.globalSearchService?.requestId
                    val listFiltered = hasFilterIds() || !this.searchCaption.isNullOrEmpty()

                    // listExpanded true and pullToRefresh false mark this as an appended page,
                    // unlike the first page.
                    resultsLiveData.postValue(
                        Result.Success(
                            SearchResultsData(
                                uiVendorsList = nordaVoData,
                                pullToRefresh = false,
                                listExpanded = true,
                                searchRequestId = searchRequestId,
                                listFiltered = listFiltered
                            )
                        )
                    )
                }
            )
        )
    }

    /**
     * The initial load passes a null previous key, so the Paging library never requests earlier
     * pages.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SwimlaneVendor>
    ) = Unit // Do nothing.

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SwimlaneVendor>
    ) {
        if (!query.isNullOrBlank() || refreshPending || appendPending) {
            // The first page size comes from remote flags, not from params.requestedLoadSize.
            val pageSize = fwfHelper.solmeLioPageSize
            val query = this.query.orEmpty()
            val location = GeographicLocation(
                latitude = address.latitude,
                longitude = address.longitude
            )

            val listId = solmeLioConfig.homeModuleId ?: fallbackPage
            val searchSessionId = searchSessionId()
            val screen = getScreen()

            val midasPlacement =
                MidasPlacement(
                    screen = screen,
                    type = MidasType.LIST,
                    vertical = solmeLioConfig.homeModuleVertical
                )

            val cursor = this.cursor
            val searchCaption = this.searchCaption

            // The page is left at its default (1) for the first page
            compositeDisposable.add((repository.getSearchVendors(
                        query = query,
                        limit = pageSize,
                        address = location,
                        useGlobalSearch = true,
                        homeModuleId = listId,
                        globalSearchConfig = searchSessionId,
                        placement = midasPlacement,
                        campaignId = cursor,
                        filters = this.filters,
                        sortingKey = searchCaption,
                        deduplicationEnabled = isDeduplicationEnabled(),
                        franchiseGroupEnabled = isFranchiseGroupingEnabled()
                    )
                        .doOnSubscribe { resultsLiveData.postValue(Result.Loading()) }).subscribeBy({
                        resultsLiveData.postValue(Result.Error(it))
                    },
                    { res ->
                        res ?: return@subscribeBy
                        val nextPage = computeNextPage(res.paginationData, res.items.size)

                        notifyEndOfList(nextPage)

                        val swimlaneVendors = res.items.map { vendor ->
                            SwimlaneVendor(
                                vendor = VendorMapper.toVendorItem(
                                    vendor,
                                    currency,
                                    findNewTagLabel(vendor.tags),
                                    res.context?.shippingType
                                ),
                                searchQuery = this.query
                            )
                        }

                        // A null previous key disables backward paging; nextPage decides whether
                        // loadAfter is called.
                        callback.onResult(swimlaneVendors, null, nextPage)

                        val nordaVoData = res.items.map { vendor ->
                            VendorMapper.toVendorItem(
                                vendor,
                                currency,
                                findNewTagLabel(vendor.tags),
                                res.context?.shippingType
                            )
                        }

                        // An append request on the initial load is reported to observers as a
                        // pull-to-refresh.
                        val pullToRefresh = appendPending
                        val searchRequestId = res.metadata?.globalSearchService?.requestId
                        val listFiltered = hasFilterIds() || !this.searchCaption.isNullOrEmpty()
                        resultsLiveData.postValue(
                            Result.Success(
                                SearchResultsData(
                                    uiVendorsList = nordaVoData,
                                    pullToRefresh = pullToRefresh,
                                    listExpanded = false,
                                    searchRequestId = searchRequestId,
                                    listFiltered = listFiltered
                                )
                            )
                        )
                        // This resets only this source's copies; the factory keeps its own flags.
                        refreshPending = false
                        appendPending = false
                    }
                )
            )
        }
    }
}
