/*
 * Backs a paged vendor listing screen: it keeps the search query, sort options and cuisine
 * selection, and also loads filters, campaign carousels and several kinds of swimlanes. Filter and
 * search changes are written into activeFilters and then copied into VendorsDataSourceFactory,
 * after which the current paged data source is invalidated so the builder asks the factory for a
 * fresh one. Filters and campaigns load through a zipped RxJava request. Swimlanes load in
 * viewModelScope coroutines. Every result is published through LiveData, and remote feature flags
 * or A/B experiments decide most branches. The lateinit dependencies (config, address, repository,
 * preferences) must be assigned before any load or getter that reads them.
 */
package ixvomex.listing

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import pelravio.QcListingFlags
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.net.Page
import com.velrerex.net.SwimlaneV3
import com.velrerex.net.obvifen.ThemedSwimlane
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.qc_talnebex.tracking.QcFilterErrorShownEvent
import com.velrerex.qc_talnebex.tracking.IxvoMexTracker
import com.velrerex.qc_talnebex.tracking.QcViewAllClickedEvent
import com.velrerex.vendor.Campaign2
import com.velrerex.vendor.FilterGroup
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import app.checkout.model.SearchFlags
import app.checkout.model.SearchScope
import app.checkout.model.TrackingDetails
import app.checkout.model.ShoppingListConfig as VendorsListingConfig
import app.qc.vendorslist.VendorsDataSourceFactory
import deeplink.DeepLinkUrlHandler
import deeplink.handle
import extensions.asImmutable
import filters.CuisineFilters
import filters.FilterOption
import featureflags.QcExperiment
import flags.isRewardsEnabled
import app.flags.AbTestGroup
import app.flags.RemoteFlags as FwfHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.util3.Event
import app.util3.PairMediatorLiveData
import storage.DpsBannerPreferences
import app.prefs.UserPreferences
import app.talnebex.VendorsRepository
import sponsoring.ShopSponsoringPlacement
import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneItem
import app.swimlane.view.SwimlaneMeta
import app.swimlane.view.SwimlaneVendor
import app.tooltip.RowCardStorage
import app.swimlanes.SwimlanesUseCase
import app.swimlanes.ThemedSwimlaneUseCase
import app.ui.helpers.decodeUnicodeEscapes
import app.vendor.ui.VendorFilterType
import app.vendor.ui.VendorUiData
import app.vendor.ui.toVendorItem
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Depends on the QcListingFlags superclass for compositeDisposable, getSolmeLioPageSize and
 * isDynamicVendorSearchHintEnabled, so those come from the base class rather than from this one.
 */
class IxvoMexListViewModel(
    private val fwfHelper: FwfHelper,
    private val ixvoMexListDataSourceFactory: VendorsDataSourceFactory,
    private val qcGetSwimlanesUseCase: SwimlanesUseCase,
    private val themedSwimlaneUseCase: ThemedSwimlaneUseCase,
    private val ixvoMexTracker: IxvoMexTracker,
    private val ixvoMexPreferences: RowCardStorage,
    compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable,
    private val deepLinkUrlHandler: DeepLinkUrlHandler,
) : QcListingFlags(compositeDisposable, fwfHelper) {

    companion object {}

    /**
     * Read and written only by the DPS banner helpers. Calling them before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dpsBannerPrefInterface: DpsBannerPreferences

    // Errors of the launched coroutines are swallowed
    private val coroutineErrorHandler = CoroutineExceptionHandler { _, exception ->
        exception.message
    }

    /**
     * The config, address and preferences below are read by nearly every load and tracking method.
     * Assign them before calling loadVendorList, loadSwimlanes or refreshCampaigns.
     */
    lateinit var ixvoMexRepository: VendorsRepository
    lateinit var solmeLioConfig: VendorsListingConfig
    lateinit var qcAddress: QcAddress
    lateinit var userPref: UserPreferences

    private val _vendorsListResult: MutableLiveData<QcResult<IxvoMexListBinding>> =
        MutableLiveData()

    private val _swimlaneResult: MutableLiveData<QcResult<UISwimlane>> = MutableLiveData()

    /**
     * Premium swimlane vendors supplied by setSwimlaneItems. They reach the data source factory
     * only when applySwimlanes runs.
     */
    private var swimlaneItems: List<SwimlaneVendor> = emptyList()

    private val _aaaSwimlaneResult: MutableLiveData<QcResult<Pair<List<SwimlaneVendor>, UISwimlane>>> =
        MutableLiveData()
    val aaaSwimlaneLiveData: LiveData<QcResult<Pair<List<SwimlaneVendor>, UISwimlane>>> =
        _aaaSwimlaneResult.asImmutable()
    private val _themedSwimlaneResult: MutableLiveData<QcResult<ThemedSwimlane>> = MutableLiveData()
    val themedSwimlaneLiveData: LiveData<QcResult<ThemedSwimlane>> = _themedSwimlaneResult.asImmutable()
    private val _collectionCampaignsResult: MutableLiveData<QcResult<UICampaignsHolder>> =
        MutableLiveData()
    val collectionCampaignsLiveData: LiveData<QcResult<UICampaignsHolder>> =
        _collectionCampaignsResult.asImmutable()
    private val _swimlaneEventResult: MutableLiveData<Event<Unit>> = MutableLiveData()
    val swimlaneEventLiveData: LiveData<Event<Unit>> = _swimlaneEventResult.asImmutable()

    /**
     * allFilters always has the all-cuisine option at index 0. displayedFilters may leave it out
     * when QC_REMOVE_ALL_FILTER is on, and it is reordered by each selection.
     */
    private var allFilters: List<FilterOption> = ArrayList()
    private var displayedFilters: List<FilterOption> = emptyList()

    private var isFirstLoad = true

    private var dpsBannerVisible = true

    /**
     * Holds at most one KitchenIds entry, because setKitchenFilter replaces it in place. It also
     * holds the FilterOptions entry from setSearchFilters when options were chosen.
     */
    private val activeFilters: MutableList<VendorFilter> = mutableListOf()

    private val flagsProvider = fwfHelper.qcShopsFwfProvider

    private var paginationData: Page.PaginationData? = null

    var initialLoadPending = false

    private val _removeCollectionResult =
        MutableLiveData<QcResult<Boolean>>()

    var hasFilterCuisine: Boolean = false

    var sortType: String? = null

    private var selectedKitchen: FilterOption? = null

    /**
     * Built during construction, so the factory and the page size must already be usable at that
     * point.
     */
    private val pagedList: LiveData<PagedList<SwimlaneVendor>> = buildPagedList()

    val pagingState: LiveData<Pair<QcResult<IxvoMexListBinding>, PagedList<SwimlaneVendor>>> =
        PairMediatorLiveData(_vendorsListResult, pagedList)

    /**
     * switchMap moves observers to each new data source the factory emits after an invalidate, so
     * results keep flowing without resubscribing.
     */
    private val vendorsLiveData: LiveData<QcResult<Any>> =
        ixvoMexListDataSourceFactory.sourceLiveData.switchMap {
            it.resultLiveData
        }

    /**
     * Tracks initialSourceLiveData rather than sourceLiveData, so it follows the end-of-list
     * signal of the initial source instead of the latest one.
     */
    private val loadAfterLiveData: LiveData<QcResult<Any>> =
        ixvoMexListDataSourceFactory.initialSourceLiveData.switchMap { it.endOfListLiveData }

    val swimlaneResultLiveData: LiveData<Pair<QcResult<Boolean>, QcResult<UISwimlane>>> =
        PairMediatorLiveData(_removeCollectionResult, _swimlaneResult)

    var searchQuery: String? = null
        private set

    private fun notifyRefreshed() {
        // Wrapped in Event so observers can consume each refresh once, even after a configuration
        // change.
        _swimlaneEventResult.value = Event(Unit)
    }

    private var scrollOffset: Float = 0f

    private fun buildFilterList(
        filters: List<FilterOption>?,
        allCuisine: FilterOption
    ): List<FilterOption> {
        // With the flag on, a null list becomes empty. With it off, prependAllCuisine is used,
        // which unwraps filters with !!.
        return if (flagsProvider.isEnabled(QcExperiment.QC_REMOVE_ALL_FILTER)) filters
            ?: emptyList() else prependAllCuisine(filters, allCuisine)
    }

    /**
     * Returns the absolute difference, so a date 30 minutes in the future also counts as 30. A
     * date shown 90 minutes ago gives 90.
     */
    private fun minutesSince(date: Date) =
        abs(TimeUnit.MILLISECONDS.toMinutes(Date().time - date.time).toInt())

    private fun prependAllCuisine(
        filters: List<FilterOption>?,
        allCuisine: FilterOption
    ): List<FilterOption> {
        return mutableListOf(allCuisine).apply {
            addAll(filters?.toMutableList()!!)
        }
    }

    /**
     * The comparison is order-sensitive. Ids [1,2] against [2,1] count as changed, and the same
     * ids in the same order with the same query count as unchanged.
     */
    private fun hasFilterChanged(): Boolean =
        ixvoMexListDataSourceFactory.searchQuery != searchQuery
                || ixvoMexListDataSourceFactory.filters.map { it.ids }
            .flatten() != activeFilters.map { it.ids }.flatten()

    private fun compareOrder(a: FilterOption, b: FilterOption) = a.position.compareTo(b.position)

    /**
     * Ranks selected options ahead of unselected ones and keeps equal pairs at 0, so a stable sort
     * leaves the earlier order within each group.
     */
    private fun compareSelected(a: FilterOption, b: FilterOption) = when {
        a.isSelected == b.isSelected -> 0
        a.isSelected -> -1
        else -> 1
    }

    /**
     * A flag value of 0, or one above the list size, means show everything. With the default of 8,
     * five campaigns give 5 and twelve give 8.
     */
    private fun displayLimit(campaigns: List<UICampaign>): Int {
        val displayedLimit =
            flagsProvider.intValue(QcExperiment.QC_CAROUSEL_CAMPAIGN_MAXIMUM_DISPLAYED_LIMIT, 8)

        return if (displayedLimit == 0 || displayedLimit > campaigns.size) campaigns.size
        else displayedLimit
    }

    /**
     * With no stored date the delay counts as elapsed. With a flag of 60 and a last showing 45
     * minutes ago, this returns false until 15 more minutes pass.
     */
    private fun isDpsBannerDelayElapsed() =
        dpsBannerPrefInterface.getLastShownDate()?.let {
            minutesSince(dpsBannerPrefInterface.getLastShownDate()!!) >= flagsProvider.getIntFlag(
                QcExperiment.QC_VENDORS_LISTING_DELAY_SHOWING_DPS_BANNER_MINUTES
            )
        } ?: true

    private fun trackThemeSwimlaneLoaded(id: String, title: String) {
        viewModelScope.launch(coroutineErrorHandler) {
            ixvoMexTracker.trackThemedSwimlaneLoadedEvent(
                id,
                title
            )
        }
    }

    /**
     * Sends the current query, joined filter ids and layout mode along with the visible vendors,
     * so call it after the layout preference has been saved.
     */
    private fun trackShopListToggled(items: List<VendorUiData>) {
        viewModelScope.launch {
            ixvoMexTracker.trackShopListToggleEvent(
                items, getShopListType().homeModuleSlug, searchQuery,
                getFilterIdsJoined(), layoutMode
            )
        }

    }

    private fun trackThemeSwimlaneItemClicked(id: String, title: String, vendorId: String) {
        viewModelScope.launch(coroutineErrorHandler) {
            ixvoMexTracker.trackThemedSwimlaneItemClickedEvent(id, title, vendorId)
        }

    }

    private fun shouldShowCarousel(campaigns: List<UICampaign>?): Boolean {
        // The default minimum is 4, so three campaigns hide the carousel even when the flag allows
        // it.
        return flagsProvider.isEnabled(QcExperiment.QC_ALLOW_CAROUSEL_CAMPAIGN) && !campaigns.isNullOrEmpty() &&
                campaigns.size >= flagsProvider.intValue(QcExperiment.QC_CAROUSEL_CAMPAIGN_MINIMUM_DISPLAYED_LIMIT, 4)
    }

    fun isCollectionCampaignsEnabled(): Boolean =
        flagsProvider.experiment(QcExperiment.QC_UPDATE_THEMED_SL_REMOVE_COLLECTION_CAMPAIGNS_AB)
            .isEnabled(fwfHelper, "shop_list", "shop_list")

    fun isCuisineAbEnabled(): Boolean =
        flagsProvider.experiment(QcExperiment.QC_CUISINE_AB)
            .isEnabled(fwfHelper, "shop_list", "shop_list")

    private fun toUiCampaignsOf(campaigns: List<Campaign2>?): List<UICampaign>? =
        campaigns?.map {
            UICampaign(
                it.id,
                it.name,
                it.englishName,
                it.carouselImage
            )
        }

    /**
     * Only the first KitchenIds group is used. Each option's position is its index in that group.
     * When no such group exists, filters is null.
     */
    private fun toCuisineFilters(filterSectionsList: List<FilterGroup>?): CuisineFilters {
        val filters = filterSectionsList
            ?.firstOrNull { it.type == VendorFilter.Type.KitchenIds }
            ?.filters
            ?.mapIndexed { index, filter ->
                FilterOption(
                    filter.iconUrl,
                    filter.pictureUrl,
                    filter.id,
                    filter.name,
                    position = index
                )
            }
        return CuisineFilters(filters = filters)
    }

    /**
     * Returns the label of the first tag whose type equals NEW's name, and returns null whenever
     * QC_ALLOW_NEW_TAG is off.
     */
    private fun getNewTagLabel(tags: List<Vendor2.Tag>?): String? {
        val label = tags?.firstOrNull { it.type == VendorFilterType.NEW.name }?.label
        return if (flagsProvider.isEnabled(QcExperiment.QC_ALLOW_NEW_TAG)) label else null
    }

    /**
     * Each item takes the swimlane requestId and the given config string. Vendors are converted
     * with the listing currency and their new-tag label.
     */
    private fun toSwimlaneUiOf(swimlane: SwimlaneV3, config: String?): UISwimlane {
        return UISwimlane(
            swimlane.requestId,
            swimlane.items.map { item ->
                SwimlaneItem(
                    item.id,
                    item.headline,
                    item.strategy,
                    "",
                    item.ranking,
                    item.type,
                    item.layout,
                    SwimlaneMeta(""),
                    item.vendors.map { vendor ->
                        vendor.toVendorItem(
                            solmeLioConfig.currency,
                            getNewTagLabel(vendor.tags)
                        )
                    },
                    swimlane.requestId,
                    configuration = config
                )
            }
        )
    }

    /**
     * Placeholders are enabled and prefetch is half a page, so a page size of 20 starts loading
     * the next page 10 items before the end.
     */
    private fun buildPagedList(): LiveData<PagedList<SwimlaneVendor>> {
        val pageSize = getSolmeLioPageSize()
        return LivePagedListBuilder(
            ixvoMexListDataSourceFactory,
            PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setEnablePlaceholders(true)
                .setPrefetchDistance(pageSize / 2)
                .build()
        ).build()
    }

    /**
     * The filters request is always sent. The campaigns request is added only when the carousel is
     * allowed and collection campaigns are off, so the zip waits for one or two responses.
     */
    fun loadVendorList() {
        val requests = mutableListOf<io.reactivex.Single<out List<*>>>(
            ixvoMexRepository.loadFilters(qcAddress, listingId)
        )
        if (flagsProvider.isEnabled(QcExperiment.QC_ALLOW_CAROUSEL_CAMPAIGN) && !isCollectionCampaignsEnabled()) {
            requests.add(
                ixvoMexRepository.loadCampaigns(
                    qcAddress,
                    listingId,
                    isRewardsEnabled(fwfHelper.rewardsFwfProvider)
                )
            )
        }

        // Each response is a list; its element type tells filter groups from campaigns
        val vendorsListSingle = Single.zip<List<*>, IxvoMexListBinding>(requests) { dataArr ->
            var campaigns: List<UICampaign>? = null
            var cuisineFilters: CuisineFilters? = null
            for (data in dataArr) {
                // An empty list matches neither check, so its field stays null in the binding.
                if (data is List<*>) {
                    if (data.any { it is FilterGroup }) {
                        @Suppress("UNCHECKED_CAST")
                        cuisineFilters = toCuisineFilters(data as List<FilterGroup>)
                    }
                    if (data.any { it is Campaign2 }) {
                        @Suppress("UNCHECKED_CAST")
                        campaigns = toUiCampaignsOf(data as List<Campaign2>)
                    }
                }
            }
            // The carousel decision uses the converted campaigns, so a missing campaigns response
            // yields false.
            IxvoMexListBinding(campaigns, cuisineFilters, shouldShowCarousel(campaigns))
        }.observeOn(AndroidSchedulers.mainThread())

        // A failure in either zipped request produces a single Error result, and no partial data
        // is posted.
        compositeDisposable.add(vendorsListSingle.subscribeBy({ error ->
                    _vendorsListResult.postValue(QcResult.Error(error))
                },
                { response ->
                    _vendorsListResult.postValue(QcResult.Success(response))
                }
            )
        )
    }

    /**
     * Changing the query or options does nothing to the list unless refreshDataSource later
     * detects a difference from the factory state.
     */
    fun setSearchFilters(
        searchQuery: String?,
        optionsList: List<FilterOption>
    ) {
        this.searchQuery = searchQuery

        val filterIds = VendorFilter(
            VendorFilter.Type.FilterOptions,
            optionsList.mapNotNull { it.key }
        )
        // Removes an equal entry before re-adding, so repeating the same selection does not create
        // a duplicate. An empty options list leaves no FilterOptions entry.
        activeFilters.remove(filterIds)

        if (optionsList.isNotEmpty()) {
            activeFilters.add(filterIds)
        }
        refreshDataSource()
    }

    fun isCarouselCampaignAllowed(): Boolean =
        flagsProvider.isEnabled(QcExperiment.QC_ALLOW_CAROUSEL_CAMPAIGN)

    /**
     * Returns true only with the flag on and at most two campaigns, so a count of 3 returns false.
     */
    fun isThemedAppearanceChanged(campainsCount: Int): Boolean =
        flagsProvider.isEnabled(QcExperiment.QC_CHANGE_THEMED_SWIMLANE_APPEARANCE) &&
                campainsCount <= 2

    fun buildViewAllEvent(eventOrigin: String): Pair<String, Bundle> {
        val event = QcViewAllClickedEvent(
            eventOrigin,
            solmeLioConfig.listingType
        )
        event.shopListType = getShopListType().homeModuleSlug
        return event.event
    }

    fun shouldShowDpsBanner(): Boolean =
        flagsProvider.isEnabled(QcExperiment.QC_ALLOW_DPS_BANNER) && dpsBannerVisible &&
                isDpsBannerDelayElapsed()

    val isGlobalSearchDisabled: Boolean
        get() = flagsProvider.isEnabled(QcExperiment.QC_DISABLE_VENDORS_GLOBAL_SEARCH)

    /**
     * Flag off: nothing happens. Collection campaigns on: campaigns are re-fetched, but only when
     * restaurantStatus is true. Otherwise the campaigns already held in pagingState's first result
     * are re-published.
     */
    fun refreshCampaigns(restaurantStatus: Boolean) {

        if (!(flagsProvider.isEnabled(QcExperiment.QC_ALLOW_CAROUSEL_CAMPAIGN)))
            return
        else if (isCollectionCampaignsEnabled()) {
            if (restaurantStatus) {
                compositeDisposable.add(ixvoMexRepository.loadCampaigns(
                        qcAddress,
                        listingId,
                        isRewardsEnabled(fwfHelper.rewardsFwfProvider)
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { response ->
                            val afterCampaigns = toUiCampaignsOf(response)

                            _collectionCampaignsResult.value = QcResult.Success(
                                UICampaignsHolder(
                                    shouldShowCarousel(
                                        afterCampaigns
                                    ), afterCampaigns
                                )
                            )
                        }
                        .subscribeBy(onError = { error ->
                            _collectionCampaignsResult.value = QcResult.Error(error)
                        })
                )
            }
        } else {
            // Publishes nothing when the vendor list result has no data yet.
            pagingState.value?.first?.data?.let { vendors ->
                _collectionCampaignsResult.value = QcResult.Success(
                    UICampaignsHolder(
                        vendors.showCarousel,
                        vendors.campaigns
                    )
                )
            }

        }

    }

    /**
     * Factory state must be fully updated before invalidate. The replacement data source is
     * created from the factory and reads these fields.
     */
    fun refreshDataSource() {
        if (!hasFilterChanged()) return

        ixvoMexListDataSourceFactory.searchQuery = searchQuery
        ixvoMexListDataSourceFactory.filters.clear()
        ixvoMexListDataSourceFactory.filters.addAll(activeFilters)
        // Marks the next source as a filtered load, and applySwimlanes resets this to false.
        ixvoMexListDataSourceFactory.listFiltered = true
        pagedList.value?.dataSource?.invalidate()
        notifyRefreshed()
    }

    /**
     * Prepares factory state for the next data source without invalidating. stickyVendors is a
     * copy of the loaded items, or null when no list is loaded yet.
     */
    fun applySwimlanes(swimlane: UISwimlane?) {
        ixvoMexListDataSourceFactory.vendorSort = swimlane
        ixvoMexListDataSourceFactory.stickyVendors = pagedList.value?.toMutableList()
        ixvoMexListDataSourceFactory.pagination = paginationData
        ixvoMexListDataSourceFactory.listFiltered = false
        ixvoMexListDataSourceFactory.premiumVendors = swimlaneItems
        isFirstLoad = false
    }

    fun buildFilterErrorEvent(): Pair<String, Bundle> {
        val event = QcFilterErrorShownEvent(
            shopType = solmeLioConfig.listingType,
            cuisine = selectedKitchen?.name,
            shopSortingSelected = searchQuery,
            shopFilteringSelected = getFilterIdsJoined()
        )
        event.shopListType = getShopListType().homeModuleSlug
        return event.event
    }

    /**
     * A missing listingId stores the preference under key 0. Vendors without vendor data are
     * dropped from the tracked items.
     */
    fun updateSwimlaneItems(toRow: Boolean, vendors: List<SwimlaneVendor>?) {
        val showingVendorItems: List<VendorUiData> =
            vendors?.mapNotNull { it.vendor }
                ?: emptyList()
        userPref.setVendorRowVisible(
            toRow,
            listingId ?: 0
        )
        trackShopListToggled(showingVendorItems)
    }

    /**
     * Order matters. applyFilterSelection adds a KitchenIds entry and sets selectedKitchen, and
     * clearKitchenFilter then removes both, leaving only the display marked as selected.
     */
    fun removeFilter(allFilter: FilterOption) {
        applyFilterSelection(allFilter)
        clearKitchenFilter()
    }

    private fun clearKitchenFilter() {
        selectedKitchen = null
        val filterIndex =
            activeFilters.indexOfFirst { it.type == VendorFilter.Type.KitchenIds }
        // indexOfFirst returns -1 when there is no kitchen filter, so nothing is removed.
        if (filterIndex > -1) activeFilters.removeAt(filterIndex)
    }

    fun applyFilterSelection(filter: FilterOption) {
        // Exactly the options whose id equals filter.id are marked selected, and all the others
        // are cleared.
        val updatedOptions = displayedFilters.map { it.copy(isSelected = it.id == filter.id) }
            .toMutableList()
        // In the cuisine A/B, the first displayed option stays pinned at the top and is left out
        // of sorting. This assumes displayedFilters is not empty.
        val pinnedOption = if (isCuisineAbEnabled()) {
            updatedOptions.removeAt(0)
        } else {
            null
        }

        // Sorting by position and then by selection puts the selected option first and keeps the
        // rest in position order. With positions 0..3 and position 2 selected, the result is
        // 2,0,1,3.
        val sortedOptions = updatedOptions.sortedWith { o1, o2 -> compareOrder(o1, o2) }
            .sortedWith { o1, o2 -> compareSelected(o1, o2) }
            .toMutableList()
        if (pinnedOption != null) {
            sortedOptions.add(0, pinnedOption)
        }
        displayedFilters = sortedOptions

        setKitchenFilter(filter)
    }

    private fun setKitchenFilter(option: FilterOption) {
        selectedKitchen = option

        val index = activeFilters.indexOfFirst { it.type == VendorFilter.Type.KitchenIds }
        // An option without an id yields an empty id list, so a KitchenIds entry still exists but
        // matches nothing in getFilterSource.
        val ids = option.id?.let { listOf(option.id.toString()) } ?: emptyList()
        val newFilter = VendorFilter(VendorFilter.Type.KitchenIds, ids)

        if (index > -1) {
            activeFilters[index] = newFilter
        } else {
            activeFilters.add(newFilter)
        }
    }

    fun setFirstLoad(isFirst: Boolean) {
        isFirstLoad = isFirst
    }

    /**
     * The deep link is handled on every click. Tracking happens only after a themed swimlane
     * result has been loaded.
     */
    fun onThemedCampaignClicked(campaign: ThemedSwimlane.Campaign) {
        val campaignData = _themedSwimlaneResult.value?.data
        deepLinkUrlHandler.handle(campaign.deeplink.decodeUnicodeEscapes(), "qc_campaign_swimlane")
        if (campaignData != null) trackThemeSwimlaneItemClicked(
            campaignData.id,
            campaignData.title,
            campaign.vendorId
        )
    }

    /**
     * When swimlanes are disabled the list is invalidated here directly. Otherwise no invalidate
     * happens in this method.
     */
    fun reload() {
        ixvoMexListDataSourceFactory.listExpanded = true
        loadSwimlanes()
        loadVendorList()
        if (!flagsProvider.isEnabled(QcExperiment.QC_ALLOW_SWIMLANES))
            pagedList.value?.dataSource?.invalidate()
    }

    fun setDpsBannerVisible(visible: Boolean) {
        dpsBannerVisible = visible
    }

    fun getHintOrDefault(defaultHint: String) =
        if (isDynamicVendorSearchHintEnabled() &&
            !solmeLioConfig.searchHint.isNullOrEmpty()
        ) solmeLioConfig.searchHint!! else defaultHint

    /**
     * Initializes only once, on the first call with a non-empty list. The return value still
     * reports whether the given filters were non-empty, even on later calls that change nothing.
     */
    fun initFilters(
        filters: List<FilterOption>?,
        allCuisine: FilterOption
    ): Boolean {
        val result = filters.isNullOrEmpty().not()

        if (allFilters.isEmpty() && result) {
            allFilters = prependAllCuisine(filters, allCuisine)
            displayedFilters = buildFilterList(filters, allCuisine)
            selectedKitchen = allCuisine
        }

        return result
    }

    fun setPreferenceFlag(flag: Boolean) {
        ixvoMexPreferences.setTooltipShown(flag)
    }

    fun setSwimlaneItems(swimlaneItems: List<SwimlaneVendor>) {
        this.swimlaneItems = swimlaneItems
    }

    fun getShopListType(): TrackingDetails {
        return solmeLioConfig.shopListType
    }

    fun buildSearchConfigurations(): SearchConfigurations {
        return SearchConfigurations(
            flags = SearchFlags(true, true),
            searchEntry = SearchScope.LISTING
        )
    }

    /**
     * Sort options or a non-empty query take precedence ("sort_filters"). A kitchen filter with at
     * least one id gives "filters", and anything else gives "list".
     */
    fun getFilterSource(): String {
        val filterOptions = activeFilters.firstOrNull { it.type == VendorFilter.Type.FilterOptions }

        return if (filterOptions != null || searchQuery.isNullOrEmpty().not()) {
            "sort_filters"
        } else {
            val kitchenFilters =
                activeFilters.firstOrNull { it.type == VendorFilter.Type.KitchenIds && it.ids.isNotEmpty() }

            if (kitchenFilters != null) {
                "filters"
            } else {
                "list"
            }
        }
    }

    fun getFilterIdsJoined(): String {
        return activeFilters
            .filter { it.type == VendorFilter.Type.FilterOptions }
            .map { it.ids }.flatten().joinToString(",")
    }

    /**
     * Any active filter counts, including a KitchenIds entry with no ids, so it returns
     * SHOP_LIST_FILTER.
     */
    fun getListingMode(): ShopSponsoringPlacement {
        return when {
            activeFilters.isEmpty() && searchQuery.isNullOrEmpty() -> ShopSponsoringPlacement.SHOP_LIST_LIST
            else -> ShopSponsoringPlacement.SHOP_LIST_FILTER
        }
    }

    fun isCardRowToggleEnabled(): Boolean =
        flagsProvider.experiment(QcExperiment.QC_CARD_ROW_TOGGLE_AB)
            .isEnabled(fwfHelper, "shop_list", "shop_list")

    /**
     * Seconds converted to milliseconds, so a flag of 5 gives 5000.
     */
    fun getDpsBannerDurationMillis(): Long = (flagsProvider.getIntFlag(
        QcExperiment.QC_VENDORS_LISTING_SHOW_DPS_BANNER_SECONDS
    ) * 1000).toLong()

    /**
     * The stored row preference is honored only while one of the two card/row experiments is
     * enabled.
     */
    fun shouldUseRowLayout(): Boolean {
        return userPref.isVendorRowVisible(listingId ?: 0) &&
                (isCardRowToggleEnabled() || flagsProvider.experiment(QcExperiment.QC_CARD_ROW_LISTING_AB)
                    .isEnabled(fwfHelper, "shop_list", "shop_list"))
    }

    /**
     * The control group uses the item's configuration, falling back to a string flag. Any other
     * variation builds the name from its variationName, so a variation named X gives
     * "VENDOR_LISTING-X".
     */
    fun getSwimlaneConfigTitle(uiSwimlaneItem: SwimlaneItem?): String? {
        val variation = flagsProvider.experiment(QcExperiment.QC_VENDORS_SWIMLANES_CONFIGURATION).variation
        return if (variation == AbTestGroup.CONTROL) {
            uiSwimlaneItem?.configuration
                ?: flagsProvider.getStringFlag(QcExperiment.QC_SWIMLANE_CONFIGURATION_NEW_LISTING)
        } else {
            "VENDOR_LISTING-" + variation.variationName
        }
    }

    fun loadSwimlanes() {
        viewModelScope.launch(coroutineErrorHandler) {
            // Skips the request when swimlanes are off, or when a listing id exists without a
            // swimlane source. With no listing id the request still goes out, even if the source
            // is null.
            if (!flagsProvider.isEnabled(QcExperiment.QC_ALLOW_SWIMLANES) ||
                (listingId != null && swimlaneSource == null)
            ) return@launch

            qcGetSwimlanesUseCase.fetchSwimlanes(
                listingId, swimlaneSource,
                qcAddress
            ).also { swimlane ->
                if (swimlane.items.isNotEmpty()) {
                    // An empty response posts nothing and leaves isFirstLoad unchanged.
                    setFirstLoad(true)
                    _swimlaneResult.postValue(
                        QcResult.Success(
                            toSwimlaneUiOf(
                                swimlane,
                                swimlaneSource,
                            )
                        )
                    )
                }
            }
        }
    }

    fun loadThemedSwimlane() {

        viewModelScope.launch(coroutineErrorHandler) {
            // The local listingId shadows the property as a non-null Int. Coordinates of exactly
            // 0.0 for both latitude and longitude are treated as having no address.
            val listingId = listingId ?: return@launch
            if (qcAddress.latitude == 0.0 && qcAddress.longitude == 0.0) {
                return@launch
            }
            themedSwimlaneUseCase.fetchThemedSwimlane(
                listingId,
                qcAddress.latitude,
                qcAddress.longitude
            )?.also {
                _themedSwimlaneResult.postValue(QcResult.Success(it))
                trackThemeSwimlaneLoaded(
                    it.id,
                    it.title
                )
            }
        }
    }

    fun loadAaaSwimlane() {
        viewModelScope.launch(coroutineErrorHandler) {
            // Loads once: any posted result, success or otherwise, stops later calls.
            if (!isAaaSwimlaneEnabled() || _aaaSwimlaneResult.value != null) return@launch

            val response = qcGetSwimlanesUseCase.fetchSwimlanes(
                listingId,
                "GROCERIES-SLP-ABOVE-LISTING",
                qcAddress
            )
            if (response.items.isNotEmpty()) {
                val swimlane = toSwimlaneUiOf(
                    response,
                    "GROCERIES-SLP-ABOVE-LISTING",
                )
                // Each item is wrapped in a SwimlaneVendor and only the first is kept. The
                // items.isNotEmpty check above guarantees that subList(0, 1) has an element.
                val chunkVendors = swimlane.items.map {
                    SwimlaneVendor(it)
                }.subList(0, 1)
                _aaaSwimlaneResult.postValue(QcResult.Success(chunkVendors to swimlane))
            }
        }
    }

    fun isInitialLoad(): Boolean {
        return isFirstLoad
    }

    val listingId: Int?
        get() = solmeLioConfig.listingId

    fun getPagedList(): LiveData<PagedList<SwimlaneVendor>> {
        return pagedList
    }

    fun getRemoveCollectionResult(): MutableLiveData<QcResult<Boolean>> {
        return _removeCollectionResult
    }

    fun getVendorListResult(): MutableLiveData<QcResult<IxvoMexListBinding>> {
        return _vendorsListResult
    }

    private fun isAaaSwimlaneEnabled(): Boolean =
        flagsProvider.isEnabled(QcExperiment.QC_ENABLE_AAA_SWIMLANE) &&
                flagsProvider.experiment(QcExperiment.QC_AAA_SWIMLANE_AB)
                    .isEnabled(fwfHelper, "shop_list", "shop_list")

    fun getAllFilters(): List<FilterOption> {
        return allFilters
    }

    fun getDisplayedFilters(): List<FilterOption> {
        return displayedFilters
    }

    fun getLanguage(): String = solmeLioConfig.language

    val isArabic: Boolean
        get() = getLanguage() == "ar"

    val listingSource: String
        get() = solmeLioConfig.listingSource

    /**
     * Takes indices 0 up to the limit minus one, so an empty list gives an empty range and an
     * empty result. A null list also gives an empty result.
     */
    fun getDisplayedCampaigns(campaigns: List<UICampaign>?): List<UICampaign> {
        return campaigns?.slice(IntRange(0, displayLimit(campaigns) - 1)) ?: emptyList()
    }

    fun isSwimlaneEmpty(uiSwimlane: UISwimlane?): Boolean {
        return uiSwimlane != null && !uiSwimlane.items.isNullOrEmpty()
    }

    fun getVerticalType(): String = solmeLioConfig.verticalType

    fun getVendorsLiveData(): LiveData<QcResult<Any>> {
        return vendorsLiveData
    }

    fun getLoadAfterLiveData(): LiveData<QcResult<Any>> {
        return loadAfterLiveData
    }

    /**
     * Reads the same per-listing preference as shouldUseRowLayout, but ignores the experiments, so
     * tracking can report "row" while the card layout is shown.
     */
    val layoutMode: String
        get() = if (userPref.isVendorRowVisible(listingId ?: 0)) "row" else "card"

    fun saveDpsBannerShownTime() {
        dpsBannerPrefInterface.setLastShownDate(Date())
    }

    val swimlaneSource: String?
        get() = solmeLioConfig.swimlaneConfig

    fun getScrollOffset(): Float {
        return scrollOffset
    }

    fun setPaginationData(data: Page.PaginationData?) {
        paginationData = data
    }

    fun setScrollOffset(scrollOffset: Float) {
        this.scrollOffset = scrollOffset
    }

    fun getSelectedKitchen(): FilterOption? {
        return selectedKitchen
    }

    /**
     * Shown only until the tooltip flag is stored through setPreferenceFlag, and only while the
     * card/row toggle experiment is on.
     */
    fun shouldShowCardRowTooltip(): Boolean =
        !ixvoMexPreferences.isTooltipShown() && isCardRowToggleEnabled()

    /**
     * Maps a list position to a swimlane slot, given one swimlane after every interval vendors.
     * With an interval of 4, position 10 gives 10 / 5 = 2.
     */
    fun getSwimlaneIndex(swimlanePostion: Int): Int =
        swimlanePostion / (flagsProvider.getIntFlag(QcExperiment.QC_SWIMLANES_INTERVAL) + 1)
}
