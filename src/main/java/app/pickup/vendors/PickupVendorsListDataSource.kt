/*
 * Supplies pages of pickup vendors to Android paging, mixing in premium vendors and swimlane
 * entries through PickupInjectVendorsUseCase. loadInitial either rebuilds the first page from
 * vendors already held in this object or fetches regular vendors and premium vendors in parallel,
 * then merges them in publishVendorsPage. loadAfter fetches later pages by key and merges them
 * with the injection state set up during the first load. The public fields (filters, sort option,
 * refreshing, cached items, swimlanes) are read at load time, so callers set them before paging
 * triggers a load. Results go to the paging callbacks, and status goes out through the
 * vendorsState and endOfListState LiveData.
 */
package app.pickup.vendors

import io.reactivex.Single
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.velrerex.hs_core.data.constants.PerformanceDomain
import com.velrerex.net.Page
import com.velrerex.net.VendorsPage
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.MidasScreen
import com.velrerex.vendor.MidasType
import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter

import app.flags.RemoteFlags

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext


import app.checkout.model.SolmeLioConfig

import app.model.Place2
import com.velrerex.vendor.toGeographicLocation

import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager

import pickupinject.PickupInjectVendorsUseCase
import pickupinject.PickupSection

import premium.vendors.PremiumVendorsUseCase

import app.vendor.premium.PremiumVendorsResponse

import app.result3.Result2

import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneVendor

import vendor.api.VendorRepository

import app.vendor.ui.VendorFilterType
import app.vendor.ui.toVendorItem


class PickupVendorsListDataSource(
    private val repository: VendorRepository,
    private val coroutineScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val fwfHelper: RemoteFlags,
    private val address: Place2,
    private val solmeLioConfig: SolmeLioConfig,
    private val pickupInjectVendorsUseCase: PickupInjectVendorsUseCase,
    private val premiumVendorsLoadable: PremiumVendorsUseCase,
    private val currency: String,
    private val performanceTraceManager: PerformanceTraceManager
) : PageKeyedDataSource<Int, SwimlaneVendor>() {

    /**
     * Any exception thrown in a coroutine started with this handler is posted to vendorsState as a
     * Failure instead of crashing.
     */
    private inner class VendorsExceptionHandler :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            vendorsState.postValue(Result2.Failure(exception))
        }
    }

    /**
     * Pagination of previously loaded vendors, read only when loadInitial reuses cached items.
     */
    var paginationData: Page.PaginationData? = null
    var vendorFilters: List<VendorFilter>? = null
    /**
     * True during a pull to refresh. It blocks reuse of cached items, forces a Loading post and is
     * cleared after the first page is published.
     */
    var refreshing = false
    var swimlanes: UISwimlane? = null
    /**
     * Cached list from an earlier load. Its size minus pendingItems gives the count of regular
     * vendors.
     */
    var items: List<SwimlaneVendor>? = null
    /**
     * When true, loadInitial always fetches from the network.
     */
    var forceRefresh = false
    /**
     * Premium vendors from the latest first-page fetch. They are kept so that countLoadedItems and
     * loadAfter's state posts can use them.
     */
    var pendingItems: List<SwimlaneVendor> = emptyList()

    /**
     * Carries Loading, Failure or PickupVendorsListData for each page load.
     */
    val vendorsState = MutableLiveData<Result2<Any>>()
    /**
     * Only ever receives true, posted when a page has no next key.
     */
    val endOfListState = MutableLiveData<Result2<Any>>()

    /**
     * Any value other than DEFAULT_SORT_OPTION disables premium fetching and cache reuse.
     */
    var sortOption: String = DEFAULT_SORT_OPTION
    private val exceptionHandler = VendorsExceptionHandler()

    /**
     * Cancelling the scope stops in-flight loads, and the scope cannot launch new coroutines
     * afterwards.
     */
    override fun invalidate() {
        super.invalidate()
        coroutineScope.cancel()
    }

    /**
     * Invalidates the paging source while leaving coroutineScope active, unlike invalidate.
     */
    fun invalidateBase() {
        super.invalidate()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SwimlaneVendor>
    ) {
        // This is null when swimlanes is null. It is handed to the use case before either branch,
        // so both the reuse path and the fetch path inject the same swimlane items.
        val seedSwimlanes = swimlanes?.items?.map { SwimlaneVendor(swimlaneItem = it, isExternalSwimlane = it.isExternalSwimlane) }
        pickupInjectVendorsUseCase.setSwimlaneItems(seedSwimlanes)

        if (canReuseLoaded()) {
            val totalItems = countLoadedItems()
            val nextPageKey = computeNextPageKey(paginationData, totalItems)
            // items is non-empty here because canReuseLoaded checked it. Only swimlanes are
            // injected, because the cached list already contains its premium vendors.
            val vendorsWithSwimlane = pickupInjectVendorsUseCase.injectVendors(
                vendors = items!!,
                section = PickupSection.SWIMLANE,
                pagination = paginationData!!
            )
            // End of list is signalled before the page reaches the paging callback.
            postEndOfListIfNeeded(nextPageKey)
            callback.onResult(vendorsWithSwimlane, null, nextPageKey)
        } else {
            fetchFirstPage(callback)
        }
    }

    /**
     * Reuse needs every condition to hold. For example, a non-empty cache with one filter set, or
     * with a sort option other than DEFAULT, still triggers a fetch.
     */
    private fun canReuseLoaded(): Boolean {
        return swimlanes != null &&
                !refreshing &&
                items.isNullOrEmpty().not() &&
                vendorFilters.isNullOrEmpty() &&
                forceRefresh.not() &&
                sortOption == DEFAULT_SORT_OPTION
    }

    private fun fetchFirstPage(callback: LoadInitialCallback<Int, SwimlaneVendor>) {
        // The combined trace covers both requests, from here until publishVendorsPage finishes it.
        performanceTraceManager.startChildTrace(
            PERFORMANCE_PAGE_NAME,
            PerformanceTraceKey.PICKUP_COMBINED_VENDORS_PREMIUMS_LIST_ENDPOINT,
            PerformanceDomain.DISCOVERY
        )
        postLoadingIfNeeded()
        // The vendor and premium requests run as two concurrent asyncs. Premium is awaited first
        // so pendingItems is set before the vendor page is merged.
        coroutineScope.launch(ioDispatcher + exceptionHandler) {
            performanceTraceManager.startChildTrace(
                PERFORMANCE_PAGE_NAME,
                PerformanceTraceKey.PICKUP_VENDORS_LIST_ENDPOINT,
                PerformanceDomain.DISCOVERY
            )
            val vendorsSingleAsync = coroutineScope.async(ioDispatcher + exceptionHandler) {
                // blockingGet waits for the RxJava Single on the IO dispatcher thread.
                loadVendorsSingle().blockingGet()
            }
            performanceTraceManager.startChildTrace(
                PERFORMANCE_PAGE_NAME,
                PerformanceTraceKey.PICKUP_PREMIUMS_LIST_ENDPOINT,
                PerformanceDomain.DISCOVERY
            )
            val premiumAsync = coroutineScope.async(ioDispatcher + exceptionHandler) {
                fetchPremiumVendors()
            }
            val premiumResponse = premiumAsync.await()
            performanceTraceManager.finishTrace(PerformanceTraceKey.PICKUP_PREMIUMS_LIST_ENDPOINT)
            // A null premium list becomes an empty list, so later injection and size arithmetic
            // never see null.
            pendingItems = premiumResponse.premiumVendors?.map { vendor ->
                SwimlaneVendor(
                vendor = vendor.toVendorItem(
                    currency,
                    newTag = findNewTagLabel(vendor.tags)
                    )
                )
            } ?: emptyList()

            // If the vendor request failed, the exception handler posts the Failure.
            val vendors = vendorsSingleAsync.await()
            publishVendorsPage(
                vendors,
                pendingItems,
                premiumResponse.placementEveryX
            ) { page, nextPageKey -> callback.onResult(page, null, nextPageKey) }
        }
    }

    /**
     * When the flag is off or a non-default sort is active, no request is made, and an empty
     * PremiumVendorsResponse is merged instead.
     */
    private suspend fun fetchPremiumVendors(): PremiumVendorsResponse {
        val premium = if (isPremiumFetchEligible()) {
            val locationCoordinate = GeographicLocation(
                latitude = address.latitude.toDouble(),
                longitude = address.longitude.toDouble()
            )
            // Uses the same filters and sort key as the regular vendor request, so premium results
            // match the visible list.
            premiumVendorsLoadable.getPremiumVendorsWithPlacement(
                PremiumVendorsRequest(
                    location = locationCoordinate,
                    premiumTypes = listOf(Vendor2.Meta.Midas.PremiumType.CPC, Vendor2.Meta.Midas.PremiumType.CPP),
                    homeModuleId = solmeLioConfig.homeModuleId,
                    filters = vendorFilters?.toList(),
                    placement = buildMidasPlacement(),
                    sortingKey = sortOption,
                    expeditionType = ExpeditionType.PICKUP
                )
            )
        } else {
            PremiumVendorsResponse()
        }
        return premium
    }

    private fun isPremiumFetchEligible(): Boolean =
        fwfHelper.allowPremiumVendors &&
                sortOption == DEFAULT_SORT_OPTION

    /**
     * Fetches the first page with no page argument, sized by solmeLioPageSize.
     */
    private fun loadVendorsSingle(): Single<VendorsPage<Vendor2>> {
        return repository.getVendors(
            limit = fwfHelper.solmeLioPageSize,
            filters = vendorFilters?.toList(),
            address = address.toGeographicLocation(),
            homeModuleId = solmeLioConfig.homeModuleId,
            sortingKey = sortOption,
            localId = address.localId,
            expeditionType = ExpeditionType.PICKUP
        )
    }

    /**
     * Converts vendors to list items, injects premium vendors and then swimlanes, and reports the
     * merged page to paging and to vendorsState.
     */
    private fun publishVendorsPage(
        vendorsPage: VendorsPage<Vendor2>?,
        pendingItems: List<SwimlaneVendor>,
        placementEveryX: Int,
        onResult: (List<SwimlaneVendor>, Int?) -> Unit
    ) {
        performanceTraceManager.finishTrace(PerformanceTraceKey.PICKUP_VENDORS_LIST_ENDPOINT)
        performanceTraceManager.finishTrace(PerformanceTraceKey.PICKUP_COMBINED_VENDORS_PREMIUMS_LIST_ENDPOINT)
        performanceTraceManager.startChildTrace(
            PERFORMANCE_PAGE_NAME,
            PerformanceTraceKey.PICKUP_VENDORS_LIST_CREATION,
            PerformanceDomain.DISCOVERY
        )
        // Each item carries the page's rankingRequestId when metadata is present.
        val vendors = vendorsPage!!.items.map {
            SwimlaneVendor(
                vendor = it.toVendorItem(
                    currency,
                    newTag = findNewTagLabel(it.tags),
                    rankingRequestId = vendorsPage.metadata?.rankingRequestId
                )
            )
        }
        val nextPageKey = computeNextPageKey(vendorsPage.paginationData, vendorsPage.items.size)
        // Swimlanes are added only to a non-empty page with no filter ids selected and swimlanes
        // loaded.
        val injectSwimlane = vendors.isNotEmpty() && hasNoFilterIds() && swimlanes != null

        // The injection state is reset with the new premium list and spacing. loadAfter injects
        // without resetting, so later pages use what is set here.
        pickupInjectVendorsUseCase.resetInjection(placementEveryX, pendingItems)
        var merged = pickupInjectVendorsUseCase.injectVendors(
            vendors = vendors,
            section = PickupSection.PREMIUM,
            pagination = vendorsPage.paginationData
        )
        if (injectSwimlane) {
            // Swimlane injection runs on the list that already includes premium vendors.
            merged = pickupInjectVendorsUseCase.injectVendors(
                vendors = merged,
                section = PickupSection.SWIMLANE,
                pagination = vendorsPage.paginationData
            )
        }

        postEndOfListIfNeeded(nextPageKey)
        onResult(merged, nextPageKey)
        vendorsState.postValue(
            Result2.Value(
                PickupVendorsListData(
                    pagination = vendorsPage.paginationData,
                    pullToRefresh = refreshing,
                    listExpanded = false,
                    listFiltered = (hasNoFilterIds().not() || sortOption != DEFAULT_SORT_OPTION),
                    premiumVendorsList = pendingItems,
                    vendorsWithPremiumList = merged
                )
            )
        )
        // Cleared only after the state post, so pullToRefresh reports the refresh that caused this
        // load.
        refreshing = false
    }

    /**
     * This is true when filters is null or every filter's ids list is empty. For example, a single
     * filter with ids [] still counts as unfiltered.
     */
    private fun hasNoFilterIds(): Boolean {
        return vendorFilters?.all { it.ids.isEmpty() } ?: true
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SwimlaneVendor>
    ) {
        // Earlier pages are never loaded.
    }

    /**
     * A null pagination yields null, which callers treat as the end of the list.
     */
    private fun computeNextPageKey(pagination: Page.PaginationData?, fetchedSize: Int): Int? =
        pagination?.let { page ->
            if (fetchedSize >= page.total) page.page + 1 else null
        }

    /**
     * Returns the label of the first tag whose type equals the NEW filter type's name. It is null
     * when tags is null or no tag matches.
     */
    private fun findNewTagLabel(tags: List<Vendor2.Tag>?): String? =
        tags?.firstOrNull { it.type == VendorFilterType.NEW.name }?.label

    private fun buildMidasPlacement(): MidasPlacement {
        // LIST is used without filter ids and FILTERS once any filter has ids, matching
        // hasNoFilterIds.
        val midasType = if (hasNoFilterIds()) MidasType.LIST else MidasType.FILTERS
        return MidasPlacement(
            screen = MidasScreen.SHOP_LIST,
            type = midasType,
            vertical = solmeLioConfig.homeModuleVertical
        )
    }

    /**
     * A plain first load posts no Loading. Only filtered, refreshing or re-sorted loads do.
     */
    private fun postLoadingIfNeeded() {
        if (vendorFilters.isNullOrEmpty().not() ||
            refreshing ||
            sortOption != DEFAULT_SORT_OPTION
        ) {
            vendorsState.postValue(Result2.Loading())
        }
    }

    private fun postEndOfListIfNeeded(nextPageKey: Int?) {
        if (nextPageKey == null) {
            endOfListState.postValue(Result2.Value(true))
        }
    }

    /**
     * For example, 25 cached items with 5 premium vendors gives 20 regular vendors for the
     * next-key calculation.
     */
    private fun countLoadedItems(): Int =
        (items?.size ?: 0) - pendingItems.size

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SwimlaneVendor>
    ) {
        coroutineScope.launch(ioDispatcher + exceptionHandler) {
            // Later pages use the key produced by computeNextPageKey and the size requested by
            // paging, not solmeLioPageSize.
            val page = params.key
            val fetchedItems = repository.getVendors(
                page = page,
                limit = params.requestedLoadSize,
                filters = vendorFilters?.toList(),
                address = address.toGeographicLocation(),
                homeModuleId = solmeLioConfig.homeModuleId,
                sortingKey = sortOption,
                localId = address.localId,
                expeditionType = ExpeditionType.PICKUP
            ).blockingGet()
            val nextPageKey = computeNextPageKey(fetchedItems.paginationData, fetchedItems.items.size)
            val vendors = fetchedItems.items.map { vendor ->
                SwimlaneVendor(
                vendor = vendor.toVendorItem(
                    currency,
                    newTag = findNewTagLabel(vendor.tags),
                        rankingRequestId = fetchedItems.metadata?.rankingRequestId
                    )
                )
            }
            // Premium injection continues from the state set by resetInjection on the first page.
            // Swimlanes are then added under the same filter and swimlane conditions, without the
            // non-empty check.
            val mergedWithSwimlane = pickupInjectVendorsUseCase.injectVendors(
                vendors = vendors,
                section = PickupSection.PREMIUM,
                pagination = fetchedItems.paginationData
            ).let { mixed ->
                if (swimlanes != null && hasNoFilterIds()) {
                    pickupInjectVendorsUseCase.injectVendors(
                        vendors = mixed,
                        section = PickupSection.SWIMLANE,
                        pagination = fetchedItems.paginationData
                    )
                } else {
                    mixed
                }
            }
            postEndOfListIfNeeded(nextPageKey)
            callback.onResult(mergedWithSwimlane, nextPageKey)
            // Pages after the first always report listExpanded true and pullToRefresh false.
            vendorsState.postValue(
                Result2.Value(
                    PickupVendorsListData(
                        pagination = fetchedItems.paginationData,
                        pullToRefresh = false,
                        listExpanded = true,
                        premiumVendorsList = pendingItems,
                        vendorsWithPremiumList = mergedWithSwimlane
                    )
                )
            )
        }
    }
}

/**
 * Compared against sortOption for cache reuse, premium eligibility, the Loading post and
 * listFiltered.
 */
private const val DEFAULT_SORT_OPTION = "DEFAULT"

private val PERFORMANCE_PAGE_NAME = PerformanceTraceKey.PICKUP_VENDORS_PAGE
