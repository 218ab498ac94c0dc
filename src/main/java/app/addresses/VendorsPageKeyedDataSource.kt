/*
 * Pages a list of shop vendors for one campaign and address, feeding both the paging library and a
 * LiveData of results. loadInitial fetches page one and, when a remote flag allows it, zips that
 * with a sponsored-vendor request, placing sponsored vendors ahead of the regular ones. loadAfter
 * then fetches later pages by key. Every vendor goes through VendorMapper with the configured
 * currency and a flag-gated new tag label. Each subscription joins the shared CompositeDisposable,
 * and each outcome is also posted to resultLiveData.
 */
package app.addresses

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.checkout.model.ShoppingListConfig
import app.flags.RemoteFlags
import app.qc.vendorslist.IxvoMexListData
import app.talnebex.VendorsRepository
import app.swimlane.view.SwimlaneVendor
import app.vendor.ui.VendorFilterType
import app.vendor.ui.VendorMapper
import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.Page
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.MidasScreen
import com.velrerex.vendor.MidasType
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import featureflags.QcExperiment

class VendorsPageKeyedDataSource(
    private val repository: VendorsRepository,
    private val compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val qcAddress: QcAddress,
    private val solmeLioConfig: ShoppingListConfig,

    ) : PageKeyedDataSource<Int, SwimlaneVendor>() {

    /**
     * Campaign id sent with both the page request and the sponsored request; the factory sets it
     * right after construction, before any load runs.
     */
    var startPage: Int = 0

    /**
     * Holds the count of regular vendors from the initial page only, with sponsored ones excluded;
     * loadAfter leaves it unchanged.
     */
    var loadedCount: Int = 0

    /**
     * Both values are passed unchanged to every page request.
     */
    private var vendorFilters: List<VendorFilter>? = null
    private var sortKey: String? = null

    /**
     * Receives Success with the page data after each load, or Error when a request fails or the
     * initial list comes back empty.
     */
    val resultLiveData = MutableLiveData<QcResult<IxvoMexListData>>()

    private fun isPremiumCampaignsEnabled(): Boolean {
        return fwfHelper.qcShopsFwfProvider.isEnabled(QcExperiment.QC_ALLOW_PREMIUM_VENDORS_CAMPAIGNS)
    }

    /**
     * Returns pagination.page + 1 only when the returned vendor count is at least the reported
     * total. With null pagination, or with fewer vendors than the total, it returns null and
     * paging stops. Example: page 1, total 50 and 50 vendors gives key 2; page 1, total 120 and 50
     * vendors gives null.
     */
    private fun nextPageKey(pagination: Page.PaginationData?, vendorsCount: Int): Int? {
        val total = pagination?.total ?: 0
        return if (vendorsCount >= total && pagination != null) {
            pagination.page + 1
        } else {
            null
        }
    }

    private fun fetchVendorsPage(limit: Int, page: Int): Single<CampaignVendorsPage<Vendor2>> {
        return repository.loadCampaignVendors(
            startPage, qcAddress, solmeLioConfig.homeModuleId,
            page, limit, sortKey, vendorFilters
        )
    }

    /**
     * Takes the label of the first tag whose type equals the NEW filter name, then drops it unless
     * the new-tag flag is on; null tags or no match give null.
     */
    private fun getNewTagLabel(tags: List<Vendor2.Tag>?): String? {
        var label: String? = null
        tags?.firstOrNull {
            it.type == VendorFilterType.NEW.name
        }?.label?.let { label = it }

        return if (fwfHelper.qcShopsFwfProvider.isEnabled(QcExperiment.QC_ALLOW_NEW_TAG)) label else null
    }

    /**
     * Asks for CPC and CPP premium vendors near the address, reusing startPage as the campaign id
     * and a shop-list channel placement.
     */
    private fun fetchSponsoredVendors(): Single<List<Vendor2>> {
        return repository.loadPremiumVendors(
            latitude = qcAddress.latitude,
            longitude = qcAddress.longitude,
            premiumTypes = listOf(Vendor2.Meta.Midas.PremiumType.CPC, Vendor2.Meta.Midas.PremiumType.CPP),
            homeModuleId = solmeLioConfig.homeModuleId,
            campaignId = startPage,
            placement = MidasPlacement(
                screen = MidasScreen.SHOP_LIST,
                type = MidasType.CHANNEL,
                vertical = solmeLioConfig.homeModuleVertical
            )
        )
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SwimlaneVendor>,
    ) {
        // Page size comes from a remote flag and is 50 when the flag is unset; the first request
        // is always for page 1.
        val pageSize = fwfHelper.qcShopsFwfProvider.getIntFlag(QcExperiment.QC_VENDORS_LISTING_PAGE_SIZE, 50)

        val requests = mutableListOf<Single<*>>(
            fetchVendorsPage(pageSize, 1),
        )

        // Adding the sponsored request second does not decide the order of the output, because the
        // zipper tells the results apart by type, not by index.
        if (isPremiumCampaignsEnabled()) {
            requests.add(fetchSponsoredVendors())
        }

        // Sponsored vendors come back as a plain list, the regular page as a CampaignVendorsPage
        val subscription = Single.zip(
            requests
        ) { res ->
            var vendorsRes: CampaignVendorsPage<Vendor2>? = null
            var sponsoredList: List<SwimlaneVendor> = arrayListOf()

            res.forEach {
                if (it is List<*>) {
                    sponsoredList = it.map { vendor ->
                        SwimlaneVendor(
                            vendor = VendorMapper.toVendorItem(
                                vendor as Vendor2,
                                solmeLioConfig.currency,
                                getNewTagLabel(vendor.tags)
                            )
                        )
                    }
                } else {
                    // Any result that is not a list is taken to be the regular page; with no
                    // sponsored request, this is the only element.
                    vendorsRes = it as CampaignVendorsPage<Vendor2>
                }
            }

            Pair(
                sponsoredList.toList(),
                vendorsRes
            )
        }.subscribeBy(
            { err ->
                resultLiveData.value = QcResult.Error(err)
            },
            { response ->
                val swimLaneData: ArrayList<SwimlaneVendor> = arrayListOf()
                // Sponsored vendors are added first, so they come before the regular vendors in
                // the first page.
                swimLaneData.addAll(response.first)

                val vendorsResponse = response.second
                val vendors = vendorsResponse?.items
                vendors?.also { vendorsForDisplay ->
                    swimLaneData.addAll(
                        vendorsForDisplay.map { SwimlaneVendor(
                            vendor = VendorMapper.toVendorItem(
                                it,
                                solmeLioConfig.currency,
                                getNewTagLabel(it.tags),
                                rankingRequestId = vendorsResponse?.metadata?.rankingRequestId
                            )
                        ) }
                    )
                    loadedCount = vendorsForDisplay.size
                }

                val nextPageKey = nextPageKey(vendorsResponse?.paginationData, vendors?.size ?: 0)
                // The previous key is null, so loadBefore is never asked for. The callback runs
                // before the empty check, so an empty result still reaches the pager.
                callback.onResult(swimLaneData, null, nextPageKey)

                if (swimLaneData.isEmpty()) {
                    resultLiveData.value = QcResult.Error(Throwable("Empty List"))
                } else {
                    resultLiveData.value = QcResult.Success(
                        IxvoMexListData(
                            pagination = vendorsResponse?.paginationData,
                            vendorsWithPremiumList = swimLaneData,
                            campaignRevampV1IBannerUrl = vendorsResponse?.campaignCompactBanner,
                            campaignRevampV3IHeaderUrl = vendorsResponse?.collectionHeaderBanner
                        )
                    )
                }
            }
        )
        // On error, or if the shared container is disposed first, the callback is never invoked.
        compositeDisposable.add(subscription)

    }

    /**
     * Left empty because paging only moves forward from the initial page.
     */
    override fun loadBefore(params: LoadParams<Int>,
                            callback: LoadCallback<Int, SwimlaneVendor>,
    ) {
    }

    override fun loadAfter(params: LoadParams<Int>,
                           callback: LoadCallback<Int, SwimlaneVendor>,
    ) {
        // params.key is the page number produced by nextPageKey, and the load size is whatever the
        // pager requests rather than the flag value.
        val subscription = fetchVendorsPage(
                params.requestedLoadSize, params.key
            ).subscribeBy(
                { err ->
                    resultLiveData.value = QcResult.Error(err)
                },
                { response ->
                    val vendors = response.items
                    val nextPageKey = nextPageKey(response.paginationData, vendors.size)
                    val swimLaneData: List<SwimlaneVendor> =  vendors.map { SwimlaneVendor(
                            vendor = VendorMapper.toVendorItem(
                            it,
                            solmeLioConfig.currency,
                            getNewTagLabel(it.tags),
                            rankingRequestId = response.metadata?.rankingRequestId
                        ),
                        ) }

                    // Unlike loadInitial, an empty page here is reported as Success, and sponsored
                    // vendors are not requested.
                    callback.onResult(swimLaneData, nextPageKey)

                    // The result list is mapped a second time from the same vendors, so it holds
                    // separate objects built the same way as those given to the callback.
                    resultLiveData.value = QcResult.Success(
                        IxvoMexListData(
                            pagination = response.paginationData,
                            vendorsWithPremiumList = vendors.map { SwimlaneVendor(
                            vendor = VendorMapper.toVendorItem(
                                    it,
                                    solmeLioConfig.currency,
                                    getNewTagLabel(it.tags),
                                    rankingRequestId = response.metadata?.rankingRequestId
                                ),
                                ) },
                            campaignRevampV1IBannerUrl = response.campaignCompactBanner,
                            campaignRevampV3IHeaderUrl = response.collectionHeaderBanner
                        )
                    )
                }
            )
        compositeDisposable.add(subscription)
    }
}
