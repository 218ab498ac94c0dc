/*
 * Pages campaign vendors into SwimlaneVendor items for the Paging library, and mirrors each load
 * into a LiveData of Result for the screen. loadInitial uses a remote flag to pick one of two
 * first-page paths. One is an RxJava zip of the campaign page with premium vendors; the other is a
 * blocking coroutine that loads them one after the other. Both hand the raw results to
 * appendPageVendors, which puts premium vendors ahead of page vendors, reports the next key and
 * posts Success or Error. loadAfter fetches later pages by key. campaignId, sortOrder and
 * vendorFilters are read on every request, so they must be set before loading starts.
 */
package dependency.factory

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.checkout.model.SolmeLioConfig
import app.flags.RemoteFlags
import app.model.Place2
import com.velrerex.vendor.toGeographicLocation
import app.swimlane.view.SwimlaneVendor
import app.vendor.premium.PremiumVendorsResponse
import app.vendor.ui.VendorFilterType
import app.vendor.ui.toVendorItem
import app.vendorlist.VendorsListData
import app.vendor3.VendorRepository
import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.Page
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.MidasScreen
import com.velrerex.vendor.MidasType
import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.Vendor2.Meta.Midas.PremiumType
import com.velrerex.vendor.VendorFilter
import com.velrerex.nordavo.repository.model.Result
import featureflags.SearchFlag
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import premium.vendors.PremiumVendorsUseCase

/**
 * Subscriptions go into the injected CompositeDisposable, so whoever owns it decides when
 * in-flight requests are cancelled.
 */
class CampaignDataSource(
    private val vendorRepository: VendorRepository,
    private val compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val address: Place2,
    private val solmeLioConfig: SolmeLioConfig,
    private val premiumVendorsLoadable: PremiumVendorsUseCase,
    private val currency: String
) : PageKeyedDataSource<Int, SwimlaneVendor>() {

    /**
     * The factory sets this right after construction. Campaign and premium requests both send it,
     * so it must be set before the first load.
     */
    var campaignId = 0
    private var lastPageSize = 0
    /**
     * The factory assigns its own mutable list here by reference, so later edits to that list show
     * up in this source's following requests.
     */
    var vendorFilters: List<VendorFilter>? = null
    /**
     * Gets Loading, Success or Error for loads through postValue, so it can be written from
     * background threads; getResultLiveData exposes it.
     */
    private val resultLiveData = MutableLiveData<Result<VendorsListData>>()

    /**
     * Sent as the sorting key on every campaign request.
     */
    var sortOrder: String = "DEFAULT"
    var premiumEnabled = false

    /**
     * Returns the key for loadAfter, or null to stop paging. A next page is given only when
     * vendorsCount reaches the reported total. With page 1, a total of 15 and 15 items, the result
     * is 2; with 10 items it is null. Null pagination data always gives null.
     */
    private fun nextPageNumber(pagination: Page.PaginationData?, vendorsCount: Int): Int? {
        var pageNumber: Int? = null
        if (vendorsCount >= (pagination?.total ?: 0)) {
            pagination?.let {
                pageNumber = it.page + 1
            }
        }
        return pageNumber
    }

    @SuppressLint("CheckResult")
    private fun fetchFirstPage(callback: LoadInitialCallback<Int, SwimlaneVendor>) {
        // The campaign page is always the first source. The premium call is added only for the
        // default sort, so the zip waits on one or two results.
        val zips = mutableListOf<Single<out Any>>(
            fetchPage(fwfHelper.solmeLioPageSize)
        )
        if (isDefaultSortOrder())
            zips.add(fetchPremiumVendors())

        // If either request fails, the zip fails and an Error is posted, and the initial callback
        // is never invoked.
        compositeDisposable.add(
            Single.zip(zips) { vendorsLists ->
                var listOfVendors: MutableList<SwimlaneVendor>? = arrayListOf()
                var page: CampaignVendorsPage<Vendor2>? = null
                // Results are told apart by type rather than position: the premium call yields a
                // List and the campaign page does not.
                vendorsLists.forEach {
                    if (it is List<*>) {
                        @Suppress("UNCHECKED_CAST")
                        listOfVendors = (it as List<Vendor2>).map {
                            val vendorData = it.toVendorItem(
                                currency = currency,
                                newTag = findNewTagLabel(it.tags)
                            )
                            SwimlaneVendor(
                                vendor =vendorData
                            )
                        }.toMutableList()
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        page = it as CampaignVendorsPage<Vendor2>
                    }
                }
                // When only the campaign page was requested, the premium part stays an empty list.
                Pair(listOfVendors?.toList() ?: listOf(), page)
            }
                .doOnSubscribe { postLoading() }
                .subscribeBy(
                    { resultLiveData.postValue(Result.Error(it)) },
                    { pair ->
                        appendPageVendors(pair.first, pair.second){ fullVendorsList, currentPage ->
                            callback.onResult(fullVendorsList, null, currentPage)
                        }
                    }
                )
        )
    }
    /**
     * Gives the same result as fetchFirstPage, but in sequence: runBlocking holds the calling
     * thread until the campaign page and then the premium vendors are loaded.
     */
    private fun fetchFirstPageV2(callback: LoadInitialCallback<Int, SwimlaneVendor>) {
        postLoading()
        runBlocking(
            CoroutineExceptionHandler { _, e ->
                resultLiveData.postValue(Result.Error(e))
            }
        ) {
            // An exception from either request is caught here and posted as Error, and the
            // callback is then not called.
            try {
            val page = fetchPage(fwfHelper.solmeLioPageSize).blockingGet()
            // Returns an empty response unless the sort is the default one.
            val premiumVendors = loadPremiumVendors()
            // A null premium list is treated as empty.
            val premiumVendorsItems = premiumVendors.premiumVendors?.map {
                val vendorData = it.toVendorItem(
                    currency = currency,
                    newTag = findNewTagLabel(it.tags)
                )
                SwimlaneVendor(
                    vendor = vendorData
                )
            } ?: listOf()
            appendPageVendors(premiumVendorsItems, page){ initList, currentPage ->
                callback.onResult(initList, null, currentPage)
            }
            } catch (e: Exception) {
                resultLiveData.postValue(Result.Error(e))
            }
        }

    }

    /**
     * Builds the campaign request from the current field values. page defaults to 1 for the first
     * load, and loadAfter passes the key it got from nextPageNumber.
     */
    private fun fetchPage(limit: Int, page: Int = 1): Single<CampaignVendorsPage<Vendor2>> {
        return vendorRepository.getCampaignVendors(
            campaignId = campaignId,
            address = address.toGeographicLocation(),
            homeModuleId = solmeLioConfig.homeModuleId,
            page = page,
            limit = limit,
            sortingKey = sortOrder,
            filters = vendorFilters,
            localId = address.localId
        )
    }

    /**
     * Returns the label of the first tag whose type equals the NEW filter name, or null when tags
     * are null or none match.
     */
    private fun findNewTagLabel(tags: List<Vendor2.Tag>?) = tags?.firstOrNull {
        it.type == VendorFilterType.NEW.name
    }?.label

    /**
     * Requests CPC and CPP premium vendors for this campaign, using the shared shop-list channel
     * placement.
     */
    private fun fetchPremiumVendors(): Single<List<Vendor2>> {
        return vendorRepository.getPremiumVendors(
            address = address.toGeographicLocation(),
            premiumTypes = listOf(PremiumType.CPC, PremiumType.CPP),
            homeModuleId = solmeLioConfig.homeModuleId,
            campaignId = campaignId,
            placement = createPlacement()
        )
    }

    /**
     * Coroutine counterpart of fetchPremiumVendors. It makes the default-sort check itself,
     * because fetchFirstPageV2 calls it unconditionally.
     */
    private suspend fun loadPremiumVendors(): PremiumVendorsResponse {
        return if (isDefaultSortOrder()) {
            premiumVendorsLoadable.getPremiumVendorsWithPlacement(
                PremiumVendorsRequest(
                    location = address.toGeographicLocation(),
                    premiumTypes = listOf(PremiumType.CPC, PremiumType.CPP),
                    homeModuleId = solmeLioConfig.homeModuleId,
                    campaignId = campaignId,
                    placement = createPlacement()
                )
            )
        } else {
            PremiumVendorsResponse()
        }
    }


    /**
     * Merges the already mapped premium items with this page's vendors. Page vendors are mapped
     * here with the page's shipping type and ranking request id. The merged list and next key go
     * to function before the result is posted.
     */
    private fun appendPageVendors(
        list: List<SwimlaneVendor>,
        page: CampaignVendorsPage<Vendor2>?,
        function: (List<SwimlaneVendor>, Int?) -> Unit
    ) {
        val items = arrayListOf<SwimlaneVendor>()
        items.addAll(list)
        page?.items?.let {
            val vendorsWithPremiumItems = it.map {
                val vendorData = it.toVendorItem(
                    currency = currency,
                    newTag = findNewTagLabel(it.tags),
                    shippingType = page.context?.shippingType,
                    rankingRequestId = page.metadata?.rankingRequestId
                )
                SwimlaneVendor(
                    vendor = vendorData
                )
            }
            items.addAll(vendorsWithPremiumItems)
            lastPageSize = vendorsWithPremiumItems.size

        }
        // The next key counts only the page's own items, not the premium items in front; with a
        // null page the key is null.
        function(items, nextPageNumber(page?.paginationData, page?.items?.size ?: 0))
        // An empty merged list is posted as Error rather than Success, after function has already
        // received it.
        if(items.isEmpty()){
            resultLiveData.postValue(Result.Error(Throwable("Empty List")))
        }else{
            resultLiveData.postValue(
                Result.Success(
                    VendorsListData(
                        campaignRevampV1IBannerUrl = page?.campaignCompactBanner,
                        campaignRevampV3IHeaderUrl = page?.collectionHeaderBanner,
                        vendorsWithPremiumList = items
                    )
                )
            )
        }
    }

    fun getResultLiveData(): MutableLiveData<Result<VendorsListData>> {
        return resultLiveData
    }

    /**
     * Loads the page named by params.key at the pager's requested size. The LiveData receives only
     * this page's vendors and banners, not the list accumulated so far. Each vendor is mapped
     * twice, once for the callback and once for the posted result.
     */
    @SuppressLint("CheckResult")
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SwimlaneVendor>) {
        compositeDisposable.add(
            fetchPage(params.requestedLoadSize, params.key)
                .subscribeBy(
                    {
                        resultLiveData.postValue(Result.Error(it))
                    },
                    {
                        callback.onResult(
                            it.items.map { vendor ->
                                SwimlaneVendor(
                                    vendor = vendor.toVendorItem(
                                        currency = currency,
                                        newTag = findNewTagLabel(vendor.tags),
                                        shippingType = it.context?.shippingType,
                                        rankingRequestId = it.metadata?.rankingRequestId
                                    )
                                )
                            },
                            nextPageNumber(it.paginationData, it.items.size)
                        )
                        resultLiveData.postValue(
                            Result.Success(
                                VendorsListData(
                                    campaignRevampV1IBannerUrl = it.campaignCompactBanner,
                                    campaignRevampV3IHeaderUrl = it.collectionHeaderBanner,
                                    vendorsWithPremiumList = it.items.map { vendor ->
                                        SwimlaneVendor(
                                            vendor = vendor.toVendorItem(
                                                currency = currency,
                                                newTag = findNewTagLabel(vendor.tags),
                                                shippingType = it.context?.shippingType,
                                                rankingRequestId = it.metadata?.rankingRequestId
                                            )
                                        )
                                    }
                                )
                            )
                        )
                    }
                )
        )
    }

    /**
     * Paging runs forward only, since loadInitial passes null as the previous key.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SwimlaneVendor>) {
        // no-op
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SwimlaneVendor>
    ) {
        // The choice reads the remote flag, not the premiumEnabled field.
        if(isPremiumEnabled()) {
            fetchFirstPageV2(callback)
        } else {
            fetchFirstPage(callback)
        }
    }

    private fun isPremiumEnabled():Boolean{
        return fwfHelper.getFlagGroupOne().isEnabled(SearchFlag.ALLOW_PREMIUM_VENDORS_NEW_LOGIC)
    }

    /**
     * Premium vendors need both the remote campaign flag and the "DEFAULT" sort; any other sort
     * skips them on the first page.
     */
    private fun isDefaultSortOrder(): Boolean {
        return fwfHelper.allowPremiumVendorsCampaigns
                && sortOrder == "DEFAULT"
    }

    private fun postLoading(){
        resultLiveData.postValue(Result.Loading())
    }

    /**
     * Both premium paths use this, so the Rx and coroutine requests ask for the same placement.
     */
    private fun createPlacement(): MidasPlacement {
        return MidasPlacement(
            screen = MidasScreen.SHOP_LIST,
            type = MidasType.CHANNEL,
            vertical = solmeLioConfig.homeModuleVertical
        )
    }
}
