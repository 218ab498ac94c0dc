/*
 * Loads vendor search results page by page for a paging list. It queries the vendor repository
 * with the current query, location, filters, sort key and flag-based options. The caller sets the
 * mutable fields before paging starts. loadInitial fetches the first page and loadAfter fetches
 * later ones, each keyed by a page number that computeNextPage derives from the previous response.
 * Each successful response goes both to the paging callback as SwimlaneVendor items and to
 * loadState as UISearchResultsData, and errors go to loadState as Result2.Failure; every
 * subscription joins the shared CompositeDisposable.
 */
package vendor.search

import androidx.lifecycle.MutableLiveData
import app.autocomplete.UISearchResultsData
import app.checkout.model.SolmeLioConfig
import io.reactivex.disposables.CompositeDisposable
import app.flags.RemoteFlags
import app.model.Place2
import app.result3.Result2
import app.swimlane.view.SwimlaneVendor
import app.vendor.ui.VendorFilterType
import app.vendor.ui.toVendorItem
import com.velrerex.net.Page
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.MidasScreen
import com.velrerex.vendor.MidasType
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import featureflags.SearchFlag
import androidx.paging.PageKeyedDataSource
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import vendor.api.VendorRepository

/**
 * A paged DataSource for the vendor search screen
 */
class VendorSearchDataSource(
    private val repository: VendorRepository,
    private val compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val address: Place2,
    private val solmeLioConfig: SolmeLioConfig,
    private val currency: String,
) : PageKeyedDataSource<Int, SwimlaneVendor>() {

    /**
     * A null query is sent as an empty string, and a blank query makes loadInitial skip the
     * request unless loadingMore or hasNextPage is set.
     */
    var query: String? = null
    /**
     * Read only by loadInitial, which clears it after a successful first page, so it affects one
     * initial load.
     */
    var loadingMore = false
    /**
     * Read by loadInitial both to allow a blank query and as the pullToRefresh value, then cleared
     * to false after that load succeeds.
     */
    var hasNextPage = false

    /**
     * Posted with postValue, so observers get values asynchronously: Success when the initial
     * request subscribes, then Value or Failure.
     */
    val loadState = MutableLiveData<Result2<Any>>()
    /**
     * Only ever receives true; nothing here posts false or resets it.
     */
    val endReached = MutableLiveData<Result2<Any>>()

    /**
     * Sent as homeModuleId only when solmeLioConfig.homeModuleId is null.
     */
    var defaultPage: Int? = null
    /**
     * Sent as a string, so 3 becomes "3"; null sends no sorting key.
     */
    var sortKey: Int? = null
    /**
     * Sent with every request and also read by filtersHaveIds to set listFiltered.
     */
    var filters: List<VendorFilter> = arrayListOf()
    /**
     * Never sent to the repository; a non-empty value only marks results as filtered.
     */
    var lastRequestId: String? = null

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SwimlaneVendor>,
    ) {
        // The key is the page number that computeNextPage returned for the previous load, not an
        // item offset.
        val offset = params.key
        val limit = params.requestedLoadSize
        val locationParam = GeographicLocation(address.latitude, address.longitude)
        // A module id from the config takes precedence over defaultPage, the same as in
        // loadInitial.
        val page = solmeLioConfig.homeModuleId ?: defaultPage
        val trackingId = getSearchTrackingId()
        val midasPlacement =
            MidasPlacement(resolveScreen(), MIDAS_TYPE, solmeLioConfig.homeModuleVertical)

        // useGlobalSearch true marks this as a search; the home module id goes in as homeModuleId.
        val single = repository.getSearchVendors(
            query = query.orEmpty(),
            page = offset,
            limit = limit,
            address = locationParam,
            useGlobalSearch = true,
            homeModuleId = page,
            globalSearchConfig = trackingId,
            placement = midasPlacement,
            filters = filters,
            sortingKey = sortKey?.toString(),
            deduplicationEnabled = isDeduplicationEnabled(),
            franchiseGroupEnabled = isFranchiseGroupingEnabled(),
            expeditionType = EXPEDITION_TYPE,
        )

        // Unlike loadInitial, no Success is posted before the request. Results are reported with
        // listExpanded true and pullToRefresh false, and the returned nextPage becomes the key of
        // the following loadAfter call.
        compositeDisposable += single.subscribeBy(
            onError = {
                loadState.postValue(Result2.Failure(it))
            },
            onSuccess = {
                val nextPage = computeNextPage(it.paginationData, it.items.size)
                updateEndReached(nextPage)
                callback.onResult(
                    it.items.map { vendor ->
                        SwimlaneVendor(
                            vendor = vendor.toVendorItem(
                                currency,
                                findNewTagLabel(vendor.tags),
                                it.context?.shippingType,
                                ),
                            searchQuery = query,
                        )
                    },
                    nextPage,
                )
                loadState.postValue(Result2.Value(
                    UISearchResultsData(
                        uiVendorsList = it.items.map { vendor ->
                            vendor.toVendorItem(
                                currency,
                                findNewTagLabel(vendor.tags),
                                it.context?.shippingType,
                            )
                        },
                        pullToRefresh = false,
                        listExpanded = true,
                        searchRequestId = it.metadata?.globalSearchService?.requestId,
                        listFiltered = filtersHaveIds() || !lastRequestId.isNullOrEmpty(),
                    )
                ))
            }
        )
    }

    /**
     * Pages are only appended, so this callback is never invoked.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SwimlaneVendor>,
    ) {
        /* noop */
    }

    /**
     * Uses the remote-flag page size instead of params.requestedLoadSize and passes no page,
     * leaving the first page to the repository.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SwimlaneVendor>) {

        val queryIsEmpty = query.isNullOrBlank()

        // With a blank query and neither flag set, it returns without calling the callback or
        // posting anything to loadState.
        if (queryIsEmpty && !loadingMore && !hasNextPage) return

        val limit = fwfHelper.solmeLioPageSize
        val locationParam = GeographicLocation(address.latitude, address.longitude)
        val page = solmeLioConfig.homeModuleId ?: defaultPage
        val trackingId = getSearchTrackingId()
        val midasPlacement =
            MidasPlacement(resolveScreen(), MIDAS_TYPE, solmeLioConfig.homeModuleVertical)

        // the offset is left to the repository's default
        val single = repository.getSearchVendors(
            query = query.orEmpty(),
            limit = limit,
            address = locationParam,
            useGlobalSearch = true,
            homeModuleId = page,
            globalSearchConfig = trackingId,
            placement = midasPlacement,
            filters = filters,
            sortingKey = sortKey?.toString(),
            deduplicationEnabled = isDeduplicationEnabled(),
            franchiseGroupEnabled = isFranchiseGroupingEnabled(),
            expeditionType = EXPEDITION_TYPE,
        )

        // On success the previous key is null because loadBefore loads nothing. pullToRefresh
        // takes hasNextPage as it was before the reset. loadingMore and hasNextPage are cleared
        // only after the results are posted.
        compositeDisposable += single
            .doOnSubscribe {
                // Posted when the request is subscribed, before any data arrives, to signal that
                // loading has started.
                loadState.postValue(Result2.Success())
            }
            .subscribeBy(
                onError = {
                    loadState.postValue(Result2.Failure(it))
                },
                onSuccess = {
                    if (it == null) return@subscribeBy
                    val nextPage = computeNextPage(it.paginationData, it.items.size)
                    updateEndReached(nextPage)
                    callback.onResult(
                        it.items.map { vendor ->
                            SwimlaneVendor(
                                vendor = vendor.toVendorItem(
                                    currency,
                                    findNewTagLabel(vendor.tags),
                                    it.context?.shippingType,
                                ),
                                searchQuery = query,
                            )
                        },
                        null,
                        nextPage
                    )

                    val loading = hasNextPage

                    loadState.postValue(Result2.Value(
                        UISearchResultsData(
                            uiVendorsList = it.items.map { vendor ->
                                vendor.toVendorItem(
                                    currency,
                                    findNewTagLabel(vendor.tags),
                                    it.context?.shippingType,
                                )
                            },
                            pullToRefresh = loading,
                            listExpanded = false,
                            searchRequestId = it.metadata?.globalSearchService?.requestId,
                            listFiltered = filtersHaveIds() || !lastRequestId.isNullOrEmpty(),
                        )
                    ))
                    loadingMore = false
                    hasNextPage = false
                })
    }

    /**
     * Continues only when the reported total equals the number of vendors returned. For example,
     * page 2 with total 20 and 20 vendors gives 3, but 15 vendors give null.
     */
    private fun computeNextPage(pagination: Page.PaginationData?, vendorsNumber: Int): Int? {
        val currentPage = pagination?.page
        // A missing pagination object or page number also yields null.
        return if (pagination?.total == vendorsNumber && currentPage != null) {
            currentPage + 1
        } else {
            // A null next key tells the paging library not to call loadAfter again, and
            // updateEndReached posts true.
            null
        }
    }

    /**
     * Chooses the placement screen from whether the config carries a home module id.
     */
    private fun resolveScreen(): MidasScreen {
        return if (solmeLioConfig.homeModuleId == null) {
            MidasScreen.HOME_SEARCH
        } else {
            MidasScreen.SEARCH
        }
    }

    /**
     * Returns the label of the first tag whose type equals the NEW filter name, or null when tags
     * are null or none match.
     */
    private fun findNewTagLabel(tags: List<Vendor2.Tag>?): String? = tags?.find { tag ->
        tag.type == VendorFilterType.NEW.name
    }?.label

    /**
     * The resolved flag value is passed to the repository as globalSearchConfig.
     */
    private fun getSearchTrackingId(): String {
        return fwfHelper.resolveFlag(
            fwfHelper.globalSearchConfigAb,
            ANALYTICS_CATEGORY,
            ANALYTICS_ACTION
        ).value
    }

    /**
     * Evaluated on every request, so a flag change applies to the next page load.
     */
    private fun isDeduplicationEnabled(): Boolean {
        return fwfHelper.flagGroupOne.getFlag(SearchFlag.SEARCH_DEDUPLICATION_ENABLED_AB)
            .isEnabled(
                fwfHelper,
                ANALYTICS_CATEGORY,
                ANALYTICS_ACTION,
            )
    }

    /**
     * Checks if the list of filters contains filters with IDs.
     *
     * @return true if any filter contains IDs, false otherwise.
     */
    private fun filtersHaveIds(): Boolean {
        // An empty filter list returns false.
        return filters.any { item -> item.ids.isNotEmpty() }
    }

    /**
     * Read on every request like isDeduplicationEnabled, using the same analytics category and
     * action.
     */
    private fun isFranchiseGroupingEnabled(): Boolean {
        return fwfHelper.flagGroupOne
            .getFlag(SearchFlag.FRANCHISE_GROUPING)
            .isEnabled(
                fwfHelper,
                ANALYTICS_CATEGORY,
                ANALYTICS_ACTION,
            )
    }

    /**
     * A non-null page posts nothing, so an earlier true on endReached stays in place.
     */
    private fun updateEndReached(nextPage: Int?) {
        if (nextPage == null) {
            endReached.postValue(Result2.Value(true))
        }
    }

    companion object {
        /**
         * Used as both the category and the action when resolving the search flags.
         */
        const val ANALYTICS_CATEGORY = "search"
        const val ANALYTICS_ACTION = "search"
        /**
         * Every search request here is sent with the pickup expedition type.
         */
        val EXPEDITION_TYPE = ExpeditionType.PICKUP
        private val MIDAS_TYPE = MidasType.LIST
    }
}
