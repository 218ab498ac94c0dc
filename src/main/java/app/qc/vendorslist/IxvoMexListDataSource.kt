/*
 * Pages a vendor list for the Android Paging library, merging regular vendor pages with premium
 * and sticky (swimlane) vendors placed by a SwimlanePositioner. loadInitial either reuses the
 * cached vendors and injects only swimlane items, or blocks while it fetches sticky vendors and
 * then the first page plus premium vendors, through an Rx zip or a coroutine path chosen by a
 * remote flag. Both first-page paths end in handlePage, which maps vendors, computes premium
 * positions, injects items and hands the list to the paging callback. loadAfter repeats the
 * injection for later pages. Callers set the public fields before the source loads, and results
 * reach resultLiveData and endOfListLiveData.
 */
package app.qc.vendorslist

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.checkout.model.ShoppingListConfig
import app.flags.RemoteFlags
import app.talnebex.VendorsRepository
import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneVendor
import app.swimlanes.InjectType
import app.swimlanes.SwimlanePositioner
import app.vendor.premium.PremiumVendorsResponse
import app.vendor.ui.VendorFilterType
import app.vendor.ui.VendorMapper
import com.velrerex.net.Page
import com.velrerex.net.VendorsPage
import com.velrerex.net.VendorsPage.Metadata
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.qc_talnebex.repository.model.QcResult.Error
import com.velrerex.qc_talnebex.repository.model.QcResult.Loading
import com.velrerex.qc_talnebex.repository.model.QcResult.Success
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.MidasScreen
import com.velrerex.vendor.MidasType
import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.Vendor2.Meta.Midas.PremiumType.CPC
import com.velrerex.vendor.Vendor2.Meta.Midas.PremiumType.CPP
import com.velrerex.vendor.VendorFilter
import featureflags.QcExperiment.QC_ALLOW_NEW_TAG
import featureflags.QcExperiment.QC_ALLOW_PREMIUM_VENDORS
import featureflags.QcExperiment.QC_ALLOW_PREMIUM_VENDORS_NEW_LOGIC
import featureflags.QcExperiment.QC_PREMIUM_VENDORS_EVERY_X_AB
import featureflags.QcExperiment.QC_VENDORS_LISTING_PAGE_SIZE
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.await
import premium.vendors.PremiumVendorsUseCase
import sticky.vendors.fetch.StickyVendorsFetcher

class IxvoMexListDataSource(
    private val repository: VendorsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val qcAddress: QcAddress,
    private val solmeLioConfig: ShoppingListConfig,
    private val injectVendorsUseCase: SwimlanePositioner,
    private val premiumVendorsLoadable: PremiumVendorsUseCase,
    private val stickyVendorsLoadable: StickyVendorsFetcher
) : PageKeyedDataSource<Int, SwimlaneVendor>() {

    /**
     * Read only by the sticky-only branch of loadInitial, where these cached values form the first
     * page without any network call.
     */
    var paginationData: Page.PaginationData? = null
    var vendorFilters: List<VendorFilter>? = null
    /**
     * While true, loads post Loading and the cached sticky-only path is skipped; handlePage
     * reports it as endOfList and then clears it.
     */
    var initialLoadPending = false
    /**
     * Its items seed the swimlane positions in loadInitial, and being non-null is one of the
     * conditions for SWIMLANE injection.
     */
    var stickyVendorsResponse: UISwimlane? = null
    var vendors: List<SwimlaneVendor>? = null
    /**
     * Read only by shouldShowStickyOnly, where true forces a fresh network load.
     */
    var filterChanged = false
    var searchQuery: String? = null
    private val qcFlagsProvider = fwfHelper.qcShopsFwfProvider

    /**
     * Premium vendors from the latest first-page load; countNewVendors subtracts its size from the
     * cached vendors.
     */
    var listItems = emptyList<SwimlaneVendor>()

    /**
     * Sticky vendors from loadInitial, the source list for both PREMIUM and SWIMLANE injection; it
     * is reassigned only when the sticky condition holds, so otherwise an earlier value stays.
     */
    private var sponsoredItems = emptyList<SwimlaneVendor>()

    /**
     * Receives Loading, Error and Success(IxvoMexListData) through postValue, so any thread may
     * publish.
     */
    val resultLiveData = MutableLiveData<QcResult<Any>>()
    val endOfListLiveData = MutableLiveData<QcResult<Any>>()

    /**
     * The result of track decides whether loadInitial runs fetchFirstPageV2 or fetchFirstPage.
     */
    private fun isNewPremiumLogicEnabled(): Boolean {
        return qcFlagsProvider.getVariantFlag(QC_ALLOW_PREMIUM_VENDORS_NEW_LOGIC)
            .track(fwfHelper, "shop_list", "shop_list")
    }

    private fun shouldShowPremiumVendors(): Boolean {
        // Premium vendors are shown only without a search query; this is checked again when the
        // zipped result arrives.
        return qcFlagsProvider.getBooleanFlag(QC_ALLOW_PREMIUM_VENDORS) && searchQuery.isNullOrEmpty()
    }

    private fun fetchFirstPage(callback: LoadInitialCallback<Int, SwimlaneVendor>) {
        val singles = mutableListOf<Single<VendorsPage<Vendor2>>>()

        singles.add(fetchVendorsPage())

        if (shouldShowPremiumVendors()) {
            singles.add(fetchPremiumVendors())
        }

        // The zipper keeps the results in request order, so the regular page is first and the
        // premium page, if requested, is last; Loading is posted when the subscription starts.
        val response = Single
            .zip(singles, VendorsPageFilter)
            .doOnSubscribe {
                postLoading()
            }

        // The callback fires asynchronously after this method returns; disposing
        // compositeDisposable cancels the request.
        compositeDisposable += response.subscribeBy(
            onError = {
                resultLiveData.postValue(Error(it))
            },
            onSuccess = { vendorPages ->
                if (vendorPages == null) return@subscribeBy

                // The premium page, when requested, is the last of the zipped results
                listItems = if (shouldShowPremiumVendors()) {
                    vendorPages.last().items.map { vendor ->
                        SwimlaneVendor(vendor = VendorMapper.toVendorItem(
                            vendor, solmeLioConfig.currency, getNewTagLabel(vendor.tags)))
                    }
                } else {
                    emptyList()
                }

                handlePage(
                    page = vendorPages.first(),
                    items = listItems,
                    every = qcFlagsProvider.getVariantFlag(QC_PREMIUM_VENDORS_EVERY_X_AB).variationNumber
                ) { items, nextPage ->
                    callback.onResult(items, null, nextPage)
                }
            }
        )
    }

    /**
     * Awaits the vendor page and then the premium response in sequence; any thrown error reaches
     * the try/catch in loadInitial, which posts Error.
     */
    private suspend fun fetchFirstPageV2(callback: LoadInitialCallback<Int, SwimlaneVendor>) {
        postLoading()

        val vendors = fetchVendorsPage().await()
        val premiumVendorsResponse = loadPremiumResponse()

        // A null premiumVendors list leaves listItems empty, so no premium items are positioned.
        listItems = premiumVendorsResponse.premiumVendors?.map { vendor ->
            SwimlaneVendor(vendor = VendorMapper.toVendorItem(
                vendor, solmeLioConfig.currency, getNewTagLabel(vendor.tags)))
        } ?: emptyList()

        handlePage(
            page = vendors,
            items = listItems,
            every = premiumVendorsResponse.placementEveryX
        ) { items, nextPage ->
            callback.onResult(items, null, nextPage)
        }
    }

    private fun isFilterEmpty(): Boolean {
        // True for a null list, an empty list, or filters that all have empty ids; for example one
        // filter with ids [] gives true.
        return vendorFilters?.all { it.ids.isEmpty() } ?: true
    }

    private fun shouldShowStickyOnly(): Boolean {
        // Reuse of the cached vendors needs a sticky response, no pending initial load, a
        // non-empty cache, no filters, no filter change and no search query.
        return stickyVendorsResponse != null && !initialLoadPending &&
                !vendors.isNullOrEmpty() && vendorFilters.isNullOrEmpty() && !filterChanged && searchQuery.isNullOrEmpty()
    }

    private fun createPlacement(): MidasPlacement {
        // The placement type tells the premium request whether the list is unfiltered (LIST) or
        // filtered (FILTERS).
        val midasType = if (isFilterEmpty()) MidasType.LIST else MidasType.FILTERS
        return MidasPlacement(
            MidasScreen.SHOP_LIST,
            midasType,
            solmeLioConfig.homeModuleVertical
        )
    }

    private fun getNewTagLabel(tags: List<Vendor2.Tag>?): String? {
        // Takes the label of the first tag whose type equals the NEW filter name; the
        // QC_ALLOW_NEW_TAG flag can drop it.
        val label = tags?.find { it.type == VendorFilterType.NEW.name }?.label
        return if (qcFlagsProvider.getBooleanFlag(QC_ALLOW_NEW_TAG)) label else null
    }

    private fun fetchPremiumVendors(): Single<VendorsPage<Vendor2>> {
        return repository.loadPremiumVendors(
            latitude = qcAddress.latitude,
            longitude = qcAddress.longitude,
            premiumTypes = listOf(
                CPC,
                CPP
            ),
            homeModuleId = solmeLioConfig.homeModuleId,
            filters = vendorFilters?.toList(),
            placement = createPlacement()
        ).map {
            // Wraps the premium list in a page with page 0 and total 0 so it can be zipped with
            // the regular vendor page.
            VendorsPage(
                items = it,
                paginationData = Page.PaginationData(page = 0, total = 0),
                metadata = Metadata(
                    Metadata.GlobalSearchService("")
                )
            )
        }
    }

    private suspend fun loadPremiumResponse(): PremiumVendorsResponse {
        return if (shouldShowPremiumVendors()) {
            premiumVendorsLoadable.getPremiumVendorsWithPlacement(PremiumVendorsRequest(
                GeographicLocation(
                    qcAddress.latitude, qcAddress.longitude),
                listOf(CPC, CPP), solmeLioConfig.homeModuleId,
                filters = vendorFilters?.toList(), placement = createPlacement()))
        } else {
            // Premium disabled yields a default-constructed response and no premium request.
            PremiumVendorsResponse()
        }
    }

    private suspend fun fetchStickyVendors(): List<SwimlaneVendor> {
        return stickyVendorsLoadable.fetchStickyVendors(
            solmeLioConfig.homeModuleId, qcAddress.latitude, qcAddress.longitude)
            .map { vendor ->
                SwimlaneVendor(vendor = VendorMapper.toVendorItem(
                    vendor, solmeLioConfig.currency, getNewTagLabel(vendor.tags), isSticky = true))
            }
    }

    private fun fetchVendorsPage(): Single<VendorsPage<Vendor2>> {
        // The page size comes from a remote int flag; no page argument is passed for the first
        // page.
        val perPage = qcFlagsProvider.getIntFlag(QC_VENDORS_LISTING_PAGE_SIZE)
        return repository.loadVendors(
            query = searchQuery.orEmpty(),
            limit = perPage,
            filters = vendorFilters?.toList(),
            qcAddress = qcAddress,
            homeModuleId = solmeLioConfig.homeModuleId,
            sortingKey = null
        )
    }

    private fun handlePage(
        page: VendorsPage<Vendor2>,
        items: List<SwimlaneVendor>,
        every: Int,
        loadData: (data: List<SwimlaneVendor>, nextPageKey: Int?) -> Unit
    ) {
        // Each vendor carries the page's rankingRequestId when the metadata has one.
        val vendorsList = page.items.map {
            SwimlaneVendor(
                vendor = VendorMapper.toVendorItem(
                    it,
                    solmeLioConfig.currency,
                    getNewTagLabel(it.tags),
                    rankingRequestId = page.metadata?.rankingRequestId
                )
            )
        }
        val nextPage = computeNextPageFor(page.paginationData, page.items.count())

        // Swimlane injection needs a non-empty page, an empty filter and a sticky response.
        val injectableVendors = vendorsList.isNotEmpty() && isFilterEmpty() && stickyVendorsResponse != null

        // The premium items reach the positioner only through this call, since the PREMIUM
        // injection below passes just the page, sponsoredItems and pagination.
        injectVendorsUseCase.computePremiumPositions(
            every,
            items
        )

        val injected  = injectVendorsUseCase.injectVendors(vendorsList, sponsoredItems, InjectType.PREMIUM, page.paginationData)

        // SWIMLANE injection is layered on the PREMIUM result, so both kinds of items can appear
        // in one page.
        val latestVendors = if (injectableVendors) {
            injectVendorsUseCase.injectVendors(injected, sponsoredItems, InjectType.SWIMLANE, page.paginationData)
        } else {
            injected
        }

        // End of list is posted before the callback delivers the page.
        postEndOfList(nextPage)
        loadData(latestVendors, nextPage)
        // searchResultsFound is true when a filter has ids or the query is non-null, even an empty
        // one; endOfList reports initialLoadPending before it is cleared.
        val data = IxvoMexListData(
            pagination = page.paginationData,
            endOfList = initialLoadPending,
            loadingResults = false,
            searchResultsFound = isFilterEmpty().not() || searchQuery != null,
            listItems = items,
            fullListItems = latestVendors,
            sponsoredItems = sponsoredItems
        )
        resultLiveData.postValue(Success(data))
        initialLoadPending = false
    }

    private fun postLoading() {
        // Unfiltered, unsearched reloads after the first one post no Loading state.
        if (vendorFilters.isNullOrEmpty().not() || initialLoadPending || searchQuery != null) {
            resultLiveData.postValue(Loading())
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SwimlaneVendor>
    ) {

        // The key is the next page computed for the previous page; the limit comes from the paging
        // params, not the flag.
        val nextPage = params.key
        val perPage = params.requestedLoadSize
        compositeDisposable += repository.loadVendors(
            query = searchQuery.orEmpty(),
            page = nextPage,
            limit = perPage,
            filters = vendorFilters?.toList(),
            qcAddress = qcAddress,
            homeModuleId = solmeLioConfig.homeModuleId,
            sortingKey = null
        ).subscribeBy(
            onError = {
                resultLiveData.postValue(Error(it))
            },
            onSuccess = { page ->
                val pageKey = computeNextPageFor(page.paginationData, page.items.count())
                val vendorsList = page.items.map {
                    SwimlaneVendor(
                        vendor = VendorMapper.toVendorItem(
                            it,
                            solmeLioConfig.currency,
                            getNewTagLabel(it.tags),
                            rankingRequestId = page.metadata?.rankingRequestId
                        )
                    )
                }

                val injected  = injectVendorsUseCase.injectVendors(vendorsList, sponsoredItems, InjectType.PREMIUM, page.paginationData)

                val latestVendors = if (stickyVendorsResponse != null && isFilterEmpty()) {
                    // Unlike handlePage, this does not require the page to be non-empty.
                    injectVendorsUseCase.injectVendors(
                        injected, sponsoredItems, InjectType.SWIMLANE, page.paginationData)
                } else {
                    injected
                }

                postEndOfList(pageKey)
                callback.onResult(latestVendors, pageKey)

                val data = IxvoMexListData(
                    pagination = page.paginationData,
                    endOfList = false,
                    loadingResults = true,
                    listItems = listItems,
                    fullListItems = latestVendors
                )
                resultLiveData.postValue(Success(data))
            }
        )
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SwimlaneVendor>
    ) {
        // Swimlane positions are reset from the sticky response at the start of every initial
        // load.
        val stickyItems = stickyVendorsResponse?.items?.map { SwimlaneVendor(it) }

        injectVendorsUseCase.initSwimlanePositions(stickyItems)

        if (shouldShowStickyOnly()) {
            // For example 25 cached vendors and 5 premium items give 20 new vendors for the
            // next-page calculation.
            val newVendorsCount = countNewVendors()
            val nextPageKey = computeNextPageFor(paginationData, newVendorsCount)

            val injectedResults = injectVendorsUseCase.injectVendors(
                vendors!!, sponsoredItems, InjectType.SWIMLANE, paginationData!!)

            postEndOfList(nextPageKey)
            callback.onResult(injectedResults, null, nextPageKey)
        } else {
            // Errors from the coroutine work are posted to resultLiveData as Error.
            val exceptionHandler = CoroutineExceptionHandler { _, throwable -> resultLiveData.postValue(Error(throwable)) }

            // Blocks the calling thread until the sticky fetch and the V2 path finish; the legacy
            // path only subscribes here and completes later.
            runBlocking(exceptionHandler) {
              try {
                // Sticky vendors are loaded only without a search and without an effective filter
                if ((vendorFilters.isNullOrEmpty() || (vendorFilters?.size == 1
                        && vendorFilters?.get(0)?.ids.isNullOrEmpty()))
                    && searchQuery.isNullOrEmpty()
                ) {
                    // Loaded when there are no filters or exactly one filter with no ids, and no
                    // search query; two filters with empty ids skip it even though isFilterEmpty
                    // is true.
                    sponsoredItems = fetchStickyVendors()
                }

                if (isNewPremiumLogicEnabled()) {
                    fetchFirstPageV2(callback)
                } else {
                    fetchFirstPage(callback)
                }
              } catch (e: Exception) {
                  // Exceptions caught here go to the same handler, so the failure is posted rather
                  // than thrown to the paging library.
                  exceptionHandler.handleException(coroutineContext, e)
              }
            }
        }
    }

    /**
     * The callback is never called, so no pages load before the first one.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SwimlaneVendor>
    ) {
    }

    /**
     * Keeps only the VendorsPage results, in their zipped order, and silently drops any other
     * value.
     */
    private object VendorsPageFilter: (Array<Any>) -> List<VendorsPage<Vendor2>> {
        override fun invoke(responseArr: Array<Any>): List<VendorsPage<Vendor2>> {
            val responses = mutableListOf<VendorsPage<Vendor2>>()

            responseArr.forEach {
                if (it is VendorsPage<*>) {
                    responses.add(it as VendorsPage<Vendor2>)
                }
            }

            return responses
        }
    }

    private fun computeNextPageFor(pagination: Page.PaginationData?, vendorsCount: Int): Int? {
        val nextPageKey = pagination?.page?.inc()

        return if (vendorsCount >= (pagination?.total ?: 0)) {
            nextPageKey
        } else {
            null
        }
    }

    /**
     * A larger listItems than vendors gives a negative count.
     */
    private fun countNewVendors() = (vendors?.size ?: 0) - listItems.size

    private fun postEndOfList(nextPage: Int?) {
        // Only a missing next key posts Success(true); a non-null key posts nothing, so an earlier
        // value stays.
        if (nextPage == null) {
            endOfListLiveData.postValue(Success(true))
        }
    }
}
