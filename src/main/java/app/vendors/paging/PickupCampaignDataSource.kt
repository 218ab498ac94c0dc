/*
 * Pages the vendors of one pickup campaign into SwimlaneVendor items for a paged list, and mirrors
 * each loaded page into stateLiveData for the screen. The first page is loaded either by zipping
 * the campaign page with a premium-vendor request or, when a remote flag is on, by awaiting both
 * inside a blocking coroutine. Either way appendPage puts premium vendors ahead of campaign
 * vendors, hands the list to the paging callback and posts the state. Later pages come from
 * loadAfter through the same fetchPage request. Campaign id, sort type and filters are read from
 * fields each time a request is built, so the setters must run before the load they should affect.
 */
package app.vendors.paging

import androidx.lifecycle.MutableLiveData
import app.checkout.model.SolmeLioConfig
import featureflags.SearchFlag
import app.model.Place2
import com.velrerex.vendor.toGeographicLocation
import app.pickup.vendors.PickupVendorsListData
import app.result3.Result2
import app.swimlane.view.SwimlaneVendor
import app.vendor.premium.PremiumVendorsResponse
import app.vendor.ui.VendorFilterType
import app.vendor.ui.toVendorItem
import com.velrerex.net.CampaignVendorsPage
import com.velrerex.net.Page
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.MidasScreen
import com.velrerex.vendor.MidasType
import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import vendor.api.VendorRepository
import premium.vendors.PremiumVendorsUseCase
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import androidx.paging.PageKeyedDataSource
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.await
import app.flags.RemoteFlags as FwfHelper

class PickupCampaignDataSource(
  private val repository: VendorRepository,
  private val compositeDisposable: CompositeDisposable,
  private val fwfHelper: FwfHelper,
  private val address: Place2,
  private val solmeLioConfig: SolmeLioConfig,
  private val premiumVendorsLoadable: PremiumVendorsUseCase,
  private val currency: String
) : PageKeyedDataSource<Int, SwimlaneVendor>() {

  /**
   * Sent as the campaign in every page and premium request; stays 0 until setCampaignId is called.
   */
  private var campaignId: Int = 0
  private var lastLoadedCount = 0
  private var vendorFilters: List<VendorFilter>? = null
  private var filtersEnabled: Boolean = false
  /**
   * Sent with every page request; only the value "DEFAULT" lets premium vendors be requested, see
   * isDefaultSort.
   */
  var sortType: String = "DEFAULT"

  /**
   * Success with no value marks loading, Value carries a page with its banners, Failure carries a
   * request error or an empty first list. postValue lets these updates come from whichever thread
   * the subscription or coroutine runs on.
   */
  val stateLiveData: MutableLiveData<Result2<PickupVendorsListData>> = MutableLiveData()

  /**
   * Paging only moves forward: the initial load passes null as the previous key, so this is never
   * asked for data.
   */
  override fun loadBefore(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, SwimlaneVendor>) {}

  /**
   * Loads the page named by params.key, gives its vendors to the paging callback with the next
   * key, then posts the same vendors, without premium ones, to stateLiveData.
   */
  override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, SwimlaneVendor>) {
    val nextLoadKey = params.key
    val loadSize = params.requestedLoadSize
    compositeDisposable.add(
      fetchPage(loadSize, nextLoadKey)
        .subscribe(
          { page ->
            val items = page.items
            val datum = items.map { SwimlaneVendor(vendor = it.toVendorItem(currency, findNewTagLabel(it.tags), shippingType = page.context?.shippingType, rankingRequestId = page.metadata?.rankingRequestId)) }
            // The next key comes from this page's own pagination data and item count.
            callback.onResult(datum, nextPageNumber(page.paginationData, items.size))

            val vendors = items.map {
              SwimlaneVendor(vendor = it.toVendorItem(currency, findNewTagLabel(it.tags), shippingType = page.context?.shippingType, rankingRequestId = page.metadata?.rankingRequestId))
            }

            val mData = PickupVendorsListData(
              vendorsWithPremiumList = vendors,
              campaignRevampV1IBannerUrl = page.campaignCompactBanner,
              campaignRevampV3IHeaderUrl = page.collectionHeaderBanner
            )

            stateLiveData.postValue(Result2.Value(mData))
          },
          {
            // A failed page is reported only through stateLiveData; the paging callback is not
            // invoked.
            stateLiveData.postValue(Result2.Failure(it))
          }
        ))
  }

  /**
   * A remote flag chooses the coroutine path; both paths load page 1 with the remotely configured
   * page size.
   */
  override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<Int>, callback: PageKeyedDataSource.LoadInitialCallback<Int, SwimlaneVendor>) {
    if (isPremiumVendorsEnabled()) {
      fetchFirstPageV2(callback)
    } else {
      fetchFirstPage(callback)
    }
  }

  private fun fetchFirstPage(callback: PageKeyedDataSource.LoadInitialCallback<Int, SwimlaneVendor>) {
    val list = mutableListOf<Single<*>>(
      fetchPage(fwfHelper.solmeLioPageSize, 1)
    )

    // Premium vendors are requested only for default sort with the premium flag on; otherwise the
    // zip holds just the page and the premium list stays empty.
    if (isDefaultSort()) {
      list.add(fetchPremiumVendors())
    }

    // Zipped results: a list holds the premium vendors, anything else is the campaign page
    compositeDisposable.add(
      Single.zip(list, object : Function<Array<Any?>, Pair<List<SwimlaneVendor>, CampaignVendorsPage<Vendor2>?>> {
        // Results are told apart by type, not position: the premium request yields a List, the
        // page request a CampaignVendorsPage. If either request fails, zip fails as a whole and
        // only Failure is posted.
        override fun apply(t: Array<Any?>): Pair<List<SwimlaneVendor>, CampaignVendorsPage<Vendor2>?> {
          var premiumVendorsList: List<SwimlaneVendor>? = null
          var page: CampaignVendorsPage<Vendor2>? = null
          t.forEach {
            if (it is List<*>) {
              @Suppress("UNCHECKED_CAST")
              premiumVendorsList = (it as List<Vendor2>).map {
                SwimlaneVendor(vendor = it.toVendorItem(currency, findNewTagLabel(it.tags)))
              }
            } else {
              @Suppress("UNCHECKED_CAST")
              page = it as CampaignVendorsPage<Vendor2>
            }
          }
          return Pair(premiumVendorsList ?: emptyList(), page)
        }
      })
        .doOnSubscribe { setLoadingState() }
        .subscribe(
          {
            appendPage(it.first, it.second) { fullVendorsList, nextKey ->
              callback.onResult(fullVendorsList, null, nextKey)
            }
          },
          { stateLiveData.postValue(Result2.Failure(it)) }
        ))
  }

  private fun fetchFirstPageV2(callback: PageKeyedDataSource.LoadInitialCallback<Int, SwimlaneVendor>) {
    // Loading is posted before blocking, since runBlocking holds this thread until both requests
    // finish.
    setLoadingState()
    val handler = CoroutineExceptionHandler { _, throwable ->
      stateLiveData.postValue(Result2.Failure(throwable))
    }
    // The two requests run one after the other: the campaign page first, then premium vendors.
    runBlocking(handler) {
      try {
        val vendorsPage = fetchPage(fwfHelper.solmeLioPageSize, 1).await()
        val premiumVendorResponse = loadPremiumVendors()
        val premiumVendorsList = premiumVendorResponse.premiumVendors?.map {
          SwimlaneVendor(vendor = it.toVendorItem(currency, findNewTagLabel(it.tags)))
        } ?: emptyList()
        appendPage(premiumVendorsList, vendorsPage) { initList, nextKey ->
          callback.onResult(initList, null, nextKey)
        }
      } catch (e: Exception) {
        // An exception from either request goes to the same handler, so it becomes a Failure state
        // and callback.onResult is not called.
        handler.handleException(coroutineContext, e)
      }
    }
  }

  /**
   * Reads campaignId, sortType and vendorFilters at call time, so changes made through the setters
   * apply to the next request.
   */
  private fun fetchPage(limit: Int, page: Int): Single<CampaignVendorsPage<Vendor2>> {
    return repository.getCampaignVendors(
      campaignId,
      address.toGeographicLocation(),
      solmeLioConfig.homeModuleId,
      page,
      limit,
      sortType,
      vendorFilters,
      address.id
    )
  }

  private fun fetchPremiumVendors(): Single<List<Vendor2>> {
    return repository.getPremiumVendors(address.toGeographicLocation(), listOf(Vendor2.Meta.Midas.PremiumType.CPC, Vendor2.Meta.Midas.PremiumType.CPP),
      solmeLioConfig.homeModuleId, placement = createMidasPlacement(), campaignId = campaignId, expeditionType = ExpeditionType.PICKUP)
  }

  /**
   * Returns an empty response when premium vendors don't apply, which fetchFirstPageV2 turns into
   * an empty list.
   */
  private suspend fun loadPremiumVendors(): PremiumVendorsResponse {
    return if (isDefaultSort()) {
      val request = PremiumVendorsRequest(
        location = GeographicLocation(address.latitude, address.longitude),
        premiumTypes = listOf(Vendor2.Meta.Midas.PremiumType.CPC, Vendor2.Meta.Midas.PremiumType.CPP),
        homeModuleId = solmeLioConfig.homeModuleId,
        campaignId = campaignId,
        placement = createMidasPlacement()
      )

      return premiumVendorsLoadable.getPremiumVendorsWithPlacement(request)
    } else {
      PremiumVendorsResponse()
    }
  }

  /**
   * Returns page + 1 only when a pagination block exists and the count reaches its total, else
   * null. Example: page 1, total 20, 20 vendors gives 2; 5 vendors gives null.
   */
  private fun nextPageNumber(pagination: Page.PaginationData?, vendorsCount: Int): Int? {
    return if (pagination != null && vendorsCount >= pagination.total) {
      pagination.page + 1
    } else null
  }

  /**
   * Builds the first list as premium vendors followed by campaign vendors, passes it with the next
   * key to onResult, then posts the matching state.
   */
  private fun appendPage(
    list: List<SwimlaneVendor>,
    page: CampaignVendorsPage<Vendor2>?,
    onResult: (List<SwimlaneVendor>, Int?) -> Unit
  ) {
    val datum = ArrayList<SwimlaneVendor>().apply {
      addAll(list)
      val vendorsNear = page?.items
      if (vendorsNear != null) {
        val vendorsItems = vendorsNear.map {
          SwimlaneVendor(vendor = it.toVendorItem(currency, findNewTagLabel(it.tags), page.context?.shippingType, page.metadata?.rankingRequestId))
        }
        addAll(vendorsItems)
        // Counts only the campaign items; premium items are not included.
        lastLoadedCount = vendorsItems.size
      }
    }
    // The next key depends on the campaign page alone; a null page counts as 0 items with no
    // pagination, giving null.
    onResult(datum, nextPageNumber(page?.paginationData, page?.items?.size ?: 0))

    // An empty list is posted as Failure, after onResult has already received it.
    if (datum.isEmpty()) {
      stateLiveData.postValue(Result2.Failure(Throwable("Empty List")))
    } else {
      val mData = PickupVendorsListData(
        vendorsWithPremiumList = datum,
        campaignRevampV1IBannerUrl = page?.campaignCompactBanner,
        campaignRevampV3IHeaderUrl = page?.collectionHeaderBanner
      )

      stateLiveData.postValue(Result2.Value(mData))
    }
  }

  private fun findNewTagLabel(tags: List<Vendor2.Tag>?): String? {
    // Takes the label of the first tag whose type equals the NEW filter's name; null tags or no
    // match give null.
    return tags?.firstOrNull { it.type == VendorFilterType.NEW.name }?.label
  }

  private fun isPremiumVendorsEnabled(): Boolean {
    return fwfHelper.flagGroupOne.isEnabled(SearchFlag.ALLOW_PREMIUM_VENDORS_NEW_LOGIC)
  }

  private fun isDefaultSort(): Boolean {
    // Requires both the remote premium flag and the "DEFAULT" sort.
    return fwfHelper.allowPremiumVendors && sortType == "DEFAULT"
  }

  private fun setLoadingState() {
    // Success without a value stands for the loading state in stateLiveData.
    stateLiveData.postValue(Result2.Success())
  }

  private fun createMidasPlacement(): MidasPlacement {
    return MidasPlacement(MidasScreen.SHOP_LIST, MidasType.CHANNEL, solmeLioConfig.homeModuleSlug)
  }

  fun setCampaignId(id: Int) {
    this.campaignId = id
  }

  fun setFiltersEnabled(enabled: Boolean) {
    filtersEnabled = enabled
  }

  fun setVendorFilters(filterList: List<VendorFilter>?) {
    vendorFilters = filterList
  }
}
