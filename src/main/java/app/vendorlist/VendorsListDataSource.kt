/*
 * Feeds a forward-only paged vendor list by mixing vendor pages with premium vendors and swimlane
 * entries, and reports each result and the end of paging through LiveData. loadInitial either
 * rebuilds the first page from cached swimlane items or calls fetchFirstPage, which requests
 * vendors and premiums at the same time and then hands both to publishPage. loadAfter fetches the
 * later pages. Both paths use the injector, adding premium entries first and swimlane entries
 * second. Callers set the public fields filters, sortKey, swimlanes and initialLoad, and these
 * decide which path runs. Any failure in a launched coroutine goes to ExceptionHandler, which
 * posts Result.Error.
 */
package app.vendorlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import app.checkout.model.SolmeLioConfig
import app.flags.RemoteFlags
import app.injection.VendorInjectType
import app.injection.VendorListInjector
import app.model.Place2 as Place
import com.velrerex.vendor.toGeographicLocation
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager
import app.swimlane.view.UISwimlane as Swimlane
import app.swimlane.view.SwimlaneVendor
import app.vendor.premium.PremiumVendorsResponse
import app.vendor.ui.VendorFilterType
import app.vendor.ui.toVendorItem
import app.vendor3.VendorRepository
import com.velrerex.hs_core.data.constants.PerformanceDomain
import com.velrerex.net.Page
import com.velrerex.net.VendorsPage
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.MidasScreen
import com.velrerex.vendor.MidasType
import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import com.velrerex.nordavo.repository.model.Result
import io.reactivex.Single
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import premium.vendors.PremiumVendorsUseCase

/**
 * Handles vendor list pagination, swimlane display and premium vendors injection
 */
class VendorsListDataSource(
    private val repository: VendorRepository,
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val fwfHelper: RemoteFlags,
    private val address: Place,
    private val solmeLioConfig: SolmeLioConfig,
    private val injectVendorsUseCase: VendorListInjector,
    private val premiumVendorsLoadable: PremiumVendorsUseCase,
    private val currency: String,
    private val performanceTraceManager: PerformanceTraceManager
) : PageKeyedDataSource<Int, SwimlaneVendor>() {

    // Data
    var paginationData: Page.PaginationData? = null
    /**
     * A null list, or one whose filters all have empty ids, counts as unfiltered in filtersEmpty.
     * canReuseSwimlanes uses isNullOrEmpty instead, so a list of filters with no ids blocks reuse
     * but still allows swimlane injection.
     */
    var filters: List<VendorFilter>? = null
    /**
     * When true, this forces a Loading emission, blocks swimlane reuse and is reported as
     * pullToRefresh. publishPage sets it back to false after it posts a successful first page.
     */
    var initialLoad = false
    var swimlanes: Swimlane? = null
    var swimlaneItems: List<SwimlaneVendor>? = null
    var filtersChanged = false
    /**
     * Holds the premium vendors mapped by the latest fetchFirstPage. loadAfter reports them as
     * premiumVendorsList, and countExtraItems subtracts their number.
     */
    var displayedItems: List<SwimlaneVendor> = emptyList()
    val resultsLiveData = MutableLiveData<Result<VendorsListData>>()
    /**
     * Receives Success(true) each time a computed next key is null. No other value is ever posted
     * here.
     */
    val paginationEndLiveData = MutableLiveData<Result<Boolean?>>()
    /**
     * Anything other than "DEFAULT" turns off premium fetching and swimlane reuse, forces a
     * Loading emission and marks the result as filtered.
     */
    var sortKey: String = "DEFAULT"
    /**
     * Passing the CoroutineExceptionHandler companion key registers this element as the context's
     * exception handler. Coroutines launched with it therefore send uncaught failures here.
     */
    private val exceptionHandler = ExceptionHandler(CoroutineExceptionHandler)

    // region base
    fun cancelBase() = super.invalidate()

    /**
     * After invalidating, this cancels the whole scope, which cancels every running load. A
     * cancelled scope stays cancelled, so coroutines launched in it later are cancelled as well.
     */
    override fun invalidate() {
        super.invalidate()
        coroutineScope.cancel()
    }

    private inner class ExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Uses postValue because handlers run on ioDispatcher threads, not on the main thread.
            resultsLiveData.postValue(Result.Error(exception))
        }
    }

    /**
     * Initial loads pass null as the previous key, so the paging library never asks for earlier
     * pages.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SwimlaneVendor>) {
        // no backward scrolling supported
    }

    override fun loadAfter(
        params: LoadParams<Int>, callback: LoadCallback<Int, SwimlaneVendor>
    ) {
        coroutineScope.launch(ioDispatcher + exceptionHandler) {
            // The key is the page number that computeNextPage returned for the page before.
            val loadKey = params.key
            val loadSize = params.requestedLoadSize

            val vendorsPage = repository.getVendors(
                page = loadKey,
                limit = loadSize,
                filters = filters?.toList(),
                address = address.toGeographicLocation(),
                homeModuleId = solmeLioConfig.homeModuleId,
                sortingKey = sortKey,
                localId = address.id
            ).await()

            val nextKey = computeNextPage(vendorsPage.paginationData, vendorsPage.items.count())
            val items = vendorsPage.items.map {
                SwimlaneVendor(vendor = it.toVendorItem(currency, newTag = resolveNewTagLabel(it.tags), rankingRequestId = vendorsPage.metadata?.rankingRequestId))
            }
            // Premium entries go in before swimlane entries, so the swimlane injection sees the
            // list with premiums already placed. Unlike publishPage, this path does not skip
            // swimlane injection for an empty page.
            val listWithPremiumVendors =
                injectVendorsUseCase.injectVendors(items, VendorInjectType.PREMIUM, vendorsPage.paginationData)

            val listWithSwimlaneVendors =
                if (swimlanes != null && filtersEmpty()) injectVendorsUseCase.injectVendors(
                    listWithPremiumVendors, VendorInjectType.SWIMLANE, vendorsPage.paginationData
                ) else listWithPremiumVendors
            // Signals the end of paging before the items are delivered, whenever no next key
            // exists.
            updateEndState(nextKey)
            callback.onResult(listWithSwimlaneVendors, nextKey)
            // A follow-up page is always reported with listExpanded true and pullToRefresh false,
            // along with the premium list kept from the first page.
            resultsLiveData.postValue(
                Result.Success(
                    VendorsListData(
                        pagination = vendorsPage.paginationData,
                        pullToRefresh = false,
                        listExpanded = true,
                        premiumVendorsList = displayedItems,
                        vendorsWithPremiumList = listWithSwimlaneVendors
                    )
                )
            )
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SwimlaneVendor>) {

        // computeSwimlanePositions runs on every initial load and receives null when no swimlanes
        // are set.
        val swimlaneItemsReady = swimlanes?.items?.map {
            SwimlaneVendor(swimlaneItem = it, isExternalSwimlane = it.isExternalSwimlane)
        }
        injectVendorsUseCase.computeSwimlanePositions(swimlaneItemsReady)

        if (canReuseSwimlanes()) {
            // The page size used here is the count of cached swimlane items minus the premium
            // items. For example, 12 swimlane items and 2 displayed premiums give 10.
            val loadSize = countExtraItems()
            val nextKey = computeNextPage(paginationData, loadSize)
            val swimlaneList =
                injectVendorsUseCase.injectVendors(swimlaneItems!!, VendorInjectType.SWIMLANE, paginationData!!)
            updateEndState(nextKey)
            // No previous key is passed because paging only moves forward.
            callback.onResult(swimlaneList, null, nextKey)
        } else {
            fetchFirstPage(callback)
        }
    }
    // endregion

    // region auxiliary
    private fun shouldFetchPremiums(): Boolean {
        // Premiums are fetched only when the remote flag allows them and the default sort is in
        // use.
        return fwfHelper.getAllowPremiumVendors() && sortKey == "DEFAULT"
    }

    private fun computeNextPage(pagination: Page.PaginationData?, loadSize: Int): Int? {
        // Returns null when the page item count is below the total, and page+1 otherwise. With
        // page 1 and total 40, 20 items give null and 40 items give 2. Without pagination data the
        // result is null.
        val nextKey = pagination?.let { it.page + 1 }
        return if (loadSize < (pagination?.total ?: 0)) null else nextKey
    }

    private fun countExtraItems(): Int {
        // Counts the cached swimlane items that are not premiums, and treats missing items as
        // zero.
        return (swimlaneItems?.size ?: 0) - displayedItems.size
    }

    private fun resolveNewTagLabel(tags: List<Vendor2.Tag>?): String? {
        // Picks the label of the first tag whose type equals the NEW enum name. The result is null
        // when tags are null or no tag matches.
        return tags?.firstOrNull { tag -> tag.type == VendorFilterType.NEW.name }?.label
    }

    private fun updateEndState(nextKey: Int?) {
        // The elvis operator posts only when nextKey is null. A non-null key posts nothing.
        nextKey ?: paginationEndLiveData.postValue(Result.Success(true))
    }

    private fun canReuseSwimlanes(): Boolean {
        // Reuse requires all of these: swimlanes are present, this is not a refresh, cached items
        // exist, there are no filters, filters have not changed, and the default sort is in use.
        return swimlanes != null && !initialLoad && !swimlaneItems.isNullOrEmpty() && filters.isNullOrEmpty() && !filtersChanged && sortKey == "DEFAULT"
    }

    private suspend fun fetchPremiumVendors(): PremiumVendorsResponse {
        return if (shouldFetchPremiums()) {
            // Builds the location directly from the address coordinates, converted to Double.
            val location = GeographicLocation(
                latitude = address.latitude.toDouble(),
                longitude = address.longitude.toDouble(),
            )
            // Asks for both the CPC and the CPP premium types.
            val premiumType = listOf(Vendor2.Meta.Midas.PremiumType.CPC, Vendor2.Meta.Midas.PremiumType.CPP)
            val moduleId = solmeLioConfig.homeModuleId
            val placement = createMidasPlacement()
            val filters = filters?.toList()
            premiumVendorsLoadable.getPremiumVendorsWithPlacement(
                PremiumVendorsRequest(
                    location = location,
                    premiumTypes = premiumType,
                    homeModuleId = moduleId,
                    filters = filters,
                    placement = placement,
                    sortingKey = sortKey
                )
            )
        } else {
            // When premiums are turned off, this returns an empty response, so displayedItems
            // becomes an empty list.
            PremiumVendorsResponse()
        }
    }

    /**
     * Vendor fetch failures, like premium fetch failures, reach exceptionHandler.
     */
    private fun fetchVendorsPage(): Single<VendorsPage<Vendor2>> = with(fwfHelper.solmeLioPageSize) {
        // The limit comes from the remote flag page size. Unlike loadAfter, no page number is
        // passed.
        repository.getVendors(
            limit = this,
            filters = filters?.toList(),
            address = address.toGeographicLocation(),
            homeModuleId = solmeLioConfig.homeModuleId,
            sortingKey = sortKey,
            localId = address.id
        )
    }

    private fun fetchFirstPage(
        callback: LoadInitialCallback<Int, SwimlaneVendor>
    ) {

        // This combined trace spans both requests and is finished in publishPage.
        performanceTraceManager.startChildTrace(
            PerformanceTraceKey.VENDORS_PAGE,
            PerformanceTraceKey.COMBINED_VENDORS_PREMIUMS_LIST_ENDPOINT,
            PerformanceDomain.DISCOVERY
        )

        // This is posted before the coroutine starts, so observers see Loading before any network
        // result.
        emitLoading()

        coroutineScope.launch(ioDispatcher + exceptionHandler) {
            // vendors page
            performanceTraceManager.startChildTrace(
                PerformanceTraceKey.VENDORS_PAGE,
                PerformanceTraceKey.VENDORS_LIST_ENDPOINT,
                PerformanceDomain.DISCOVERY
            )
            // Both async calls start before either one is awaited, so the vendors and premiums
            // requests overlap.
            val vendorsPageAsyncCall = coroutineScope.async(ioDispatcher + exceptionHandler) {
                fetchVendorsPage().await()
            }

            // Premiums page
            performanceTraceManager.startChildTrace(
                PerformanceTraceKey.VENDORS_PAGE,
                PerformanceTraceKey.PREMIUMS_LIST_ENDPOINT,
                PerformanceDomain.DISCOVERY
            )
            val premiumsAsyncCall = coroutineScope.async(ioDispatcher + exceptionHandler) {
                fetchPremiumVendors()
            }

            // Premiums are awaited first. The vendors page is mapped only after both requests have
            // finished.
            val premiums = premiumsAsyncCall.await()
            performanceTraceManager.finishTrace(PerformanceTraceKey.PREMIUMS_LIST_ENDPOINT)

            // map premiums to swimlane vendor (UI)
            displayedItems = premiums.premiumVendors?.map {
                // Replaces the shared displayedItems. A null premium list becomes an empty list.
                SwimlaneVendor(
                    vendor = it.toVendorItem(
                        currency,
                        newTag = resolveNewTagLabel(it.tags)
                    )
                )
            } ?: emptyList()

            val vendorsPage = vendorsPageAsyncCall.await()

            // This adapter passes the result to the initial callback with a null previous key.
            publishPage(
                vendorsPage, displayedItems, premiums.placementEveryX, callback = { listWithSwimlaneVendors, nextKey ->
                    callback.onResult(
                        listWithSwimlaneVendors,
                        null,
                        nextKey
                    )
                }
            )
        }
    }

    private fun emitLoading() {
        // Loading is posted only for filtered, refreshed or re-sorted loads. A plain first load
        // shows no Loading state.
        if (filters.isNullOrEmpty().not() || initialLoad || sortKey != "DEFAULT") {
            resultsLiveData.postValue(Result.Loading())
        }
    }

    private fun publishPage(
        vendorsPage: VendorsPage<Vendor2>,
        premiumVendorsList: List<SwimlaneVendor>,
        premiumPlacementInterval: Int,
        callback: (List<SwimlaneVendor>, Int?) -> Unit
    ) {
        performanceTraceManager.finishTrace(PerformanceTraceKey.VENDORS_LIST_ENDPOINT)
        performanceTraceManager.finishTrace(PerformanceTraceKey.COMBINED_VENDORS_PREMIUMS_LIST_ENDPOINT)
        performanceTraceManager.startChildTrace(
            PerformanceTraceKey.VENDORS_PAGE,
            PerformanceTraceKey.VENDORS_LIST_CREATION,
            PerformanceDomain.DISCOVERY
        )

        val items = vendorsPage.items.map {
            SwimlaneVendor(
                vendor = it.toVendorItem(
                    currency,
                    newTag = resolveNewTagLabel(it.tags),
                    rankingRequestId = vendorsPage.metadata?.rankingRequestId
                )
            )
        }
        val nextKey = computeNextPage(vendorsPage.paginationData, vendorsPage.items.count())
        // An empty page gets no swimlanes injected.
        val applySwimlanes = items.isNotEmpty() && filtersEmpty() && swimlanes != null

        // Premium positions must be computed from this page's interval before the premium
        // injection that follows uses them.
        injectVendorsUseCase.computePremiumPositions(premiumPlacementInterval, premiumVendorsList)

        val listWithPremiumVendors =
            injectVendorsUseCase.injectVendors(items, VendorInjectType.PREMIUM, vendorsPage.paginationData)
        val listWithSwimlaneVendors =
            if (applySwimlanes) injectVendorsUseCase.injectVendors(
                listWithPremiumVendors, VendorInjectType.SWIMLANE, vendorsPage.paginationData
            ) else listWithPremiumVendors

        // The end state is posted before the callback, the same order loadAfter uses.
        updateEndState(nextKey)
        callback(listWithSwimlaneVendors, nextKey)
        resultsLiveData.postValue(
            Result.Success(
                VendorsListData(
                    pagination = vendorsPage.paginationData,
                    pullToRefresh = initialLoad,
                    listExpanded = false,
                    listFiltered = !filtersEmpty() || sortKey != "DEFAULT",
                    premiumVendorsList = premiumVendorsList,
                    vendorsWithPremiumList = listWithSwimlaneVendors
                )
            )
        )
        // Reset only after the Success post, so that post's pullToRefresh still shows this load
        // was a refresh.
        initialLoad = false
    }

    private fun filtersEmpty(): Boolean {
        // Returns true for null, for an empty list, or when every filter has empty ids. For
        // example, one filter with ids=[] gives true.
        return filters?.all { it.ids.isEmpty() } ?: true
    }

    private fun createMidasPlacement(): MidasPlacement {
        // The placement screen type follows filtersEmpty, so the premium request asks for list
        // placement when unfiltered and filter placement otherwise.
        val midasTypeScreen = if (filtersEmpty()) MidasType.LIST else MidasType.FILTERS
        return MidasPlacement(MidasScreen.SHOP_LIST, midasTypeScreen, solmeLioConfig.homeModuleVertical)
    }
    // endregion
}
