/*
 * Drives a pickup vendor listing made of a paged vendor list and a set of swimlanes loaded by two
 * parallel requests. Sort and filter choices collect in sortKey and activeFilters, and
 * applyFilters copies them into the shared data source factory only when they differ from what it
 * already holds. It then posts a refresh event and invalidates the current data source so the list
 * reloads. Paging state, end-of-list state, loading state and swimlane results reach the screen as
 * LiveData, and combinedPagedState merges the list with its state. The lateinit fields must be set
 * before anything reads them, such as getSwimlanes, homeModuleId, countryCode or selectedAddress.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import address.SelectedAddressComponent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.home.ui.CampaignsViewData
import com.velrerex.hs_core.model.HomeModuleDeeplink
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.net.Page
import com.velrerex.net.SwimlaneV3
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import analytics.events.ShopEventTracker
import analytics.events.ViewAllClickedEvent2
import featureflags.SearchFlag
import featureflags.SubscriptionFlag
import filters.FilterOption
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.checkout.model.SearchFlags
import app.checkout.model.SearchScope
import app.checkout.model.SolmeLioConfig
import app.util3.Event
import app.util3.PairMediatorLiveData
import app.util3.combine2Sources
import liveutil.asReadOnly
import app.meals2.ZenviLiaProvider
import app.pickup.vendors.PickupVendorsDataSourceFactory
import app.pickup.vendors.PickupVendorsListData
import app.pickup.vendors.PickupVendorsListDataSource
import app.model.Place2
import com.velrerex.vendor.toGeographicLocation
import storage.CountryPrefProvider
import storage.DpsBannerPreferences
import app.prefs.LanguagePreference
import app.prefs.UserPreferences
import app.swimlane4.ProductSwimlaneResponse
import app.result3.Result2
import shoplist.ShopListFeature
import sponsoring.ShopSponsoringPlacement2
import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneDataSource
import app.swimlane.view.SwimlaneItem
import app.swimlane.view.SwimlaneMeta
import app.swimlane.view.SwimlaneVendor
import app.storage.Storage
import vendor.api.VendorRepository
import app.vendor.ui.VendorFilterType
import app.vendor.ui.toVendorItem
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Both compositeDisposable and fwfHelper are handed to ShopListFeature, which also supplies
 * maxShopListSize and isShopListEnabled used below.
 */
class PickupVendorsListViewModel(
    private val fwfHelper: RemoteFlags,
    private val dataSourceAssistedFactory: PickupVendorsDataSourceFactory.AssistedFactory,
    private val swimlaneLoadable: SwimlaneDataSource,
    private val vendorsTracker: ShopEventTracker,
    private val vendorsPreferences: Storage,
    private val homeModuleDeeplink: HomeModuleDeeplink?,
    compositeDisposable: CompositeDisposable,
) : ShopListFeature(compositeDisposable, fwfHelper) {

    /**
     * Only the deeplink is given per screen, and a null deeplink makes homeModuleId and
     * homeModuleTitle fall back to solmeLioConfig.
     */
    interface Factory {
        fun create(homeModuleDeeplink: HomeModuleDeeplink?): PickupVendorsListViewModel
    }

    /**
     * Although declared lazy, it is first touched during construction by buildPagedList and
     * pagingStateLiveData, so it exists from init on. It receives viewModelScope, which is
     * cancelled when the view model is cleared.
     */
    private val dataSource: PickupVendorsDataSourceFactory by lazy {
        dataSourceAssistedFactory.create(viewModelScope)
    }

    /**
     * The address is read once on first access and then cached, so a later change of the selected
     * address is not seen. With no selection it falls back to latitude 0 and longitude 0, which
     * the swimlane requests then send as the location.
     */
    val selectedAddress: Place2 by lazy {
        selectedAddressComponent.selectedAddress ?: Place2().apply { latitude = 0.0; longitude = 0.0 }
    }

    val screenState = MutableLiveData<Result2<CampaignsViewData>>()

    private val swimlaneResultLiveData = MutableLiveData<Result2<UISwimlane>>()
    /**
     * Set from outside and handed to the data source as premiumVendorsList in updateSwimlaneState.
     */
    var items: List<SwimlaneVendor> = emptyList()

    var scrollOffset: Float = 0f
    var isRefreshing: Boolean = false
    var selectedFilter: FilterOption? = null
        private set
    var isFirstLoad: Boolean = true
    var isTrackedOpen: Boolean = false

    /** Set once the user has opened search from this listing. */
    var isSearchFocused: Boolean = false

    /** Set once the data source reports that no page is left to load (the end of the list). */
    var isLoadAfter: Boolean = false

    /**
     * One of the three conditions checked by isDueForBanner.
     */
    var bannerAllowed: Boolean = true

    /**
     * Holds the pending selection, which only reaches the data source through applyFilters.
     * setSortAndFilter and applyAllFilter each clear it and leave a single filter.
     */
    val activeFilters: MutableList<VendorFilter> = mutableListOf()
    /**
     * "DEFAULT" means no sort chosen, and getListingType and getShopListType compare against this
     * literal.
     */
    var sortKey: String = "DEFAULT"
        private set
    lateinit var dpsBannerPrefInterface: DpsBannerPreferences

    var loadingLiveData = MutableLiveData<Result2<Boolean>>()
        private set

    /**
     * Written with setValue, so postRefreshEvent must run on the main thread.
     */
    private val refreshEventMutable = MutableLiveData<Event<Unit>>()
    val refreshEvent: LiveData<Event<Unit>> = refreshEventMutable.asReadOnly()

    /**
     * Built once at construction, so later reloads come from invalidating its data source rather
     * than rebuilding the list.
     */
    private var pagedList: LiveData<PagedList<SwimlaneVendor>> = buildPagedList()

    var paginationData: Page.PaginationData? = null

    /**
     * switchMap moves to the vendorsState of each data source that dataSourceLive emits, so the
     * state follows the data source across invalidations.
     */
    private val pagingStateLiveData: LiveData<Result2<Any>> =
        dataSource.dataSourceLive.switchMap { it.vendorsState }

    /**
     * The same switch applies here for the end-of-list state of the latest data source.
     */
    val loadAfterState: LiveData<Result2<Any>> =
        dataSource.latestDataSourceLive.switchMap { it.endOfListState }

    /**
     * Pairs the loading state with the swimlane result, which only getSwimlanes posts.
     */
    var swimlaneState: LiveData<Pair<Result2<Boolean>, Result2<UISwimlane>>> =
        PairMediatorLiveData(loadingLiveData, swimlaneResultLiveData)
        private set

    /**
     * A null or non-empty list passes through unchanged. An empty list is passed on only when the
     * state payload is PickupVendorsListData with listFiltered true; otherwise observers get a
     * null list with the state. For example, an empty page after a filter shows as an empty list,
     * while an unfiltered empty page shows as null.
     */
    var combinedPagedState: LiveData<Pair<PagedList<SwimlaneVendor>?, Result2<Any>?>> =
        combine2Sources(pagedList, pagingStateLiveData) { list, data ->
            if (list?.isEmpty() != true) {
                Pair(list, data)
            } else {
                // An empty page is only passed on when the list is filtered
                val search = data?.data as? PickupVendorsListData
                val emptyPage = if (search?.listFiltered == true) list else null
                Pair(emptyPage, data)
            }
        }
        private set

    /**
     * The deeplink wins over the config, for example a deeplink id of 7 with a config id of 3
     * gives 7.
     */
    val homeModuleId: Int?
        get() = homeModuleDeeplink?.homeModuleId ?: solmeLioConfig.homeModuleId

    val homeModuleTitle: String?
        get() = homeModuleDeeplink?.homeModuleTitle ?: solmeLioConfig.homeModuleTitle

    lateinit var vendorsStore: VendorRepository
    lateinit var solmeLioConfig: SolmeLioConfig
    lateinit var selectedAddressComponent: SelectedAddressComponent
    lateinit var countryPref: CountryPrefProvider
    lateinit var languagePref: LanguagePreference
    lateinit var zenviLiaProvider: ZenviLiaProvider
    lateinit var userPref: UserPreferences

    /**
     * Gives an empty string when no country code is stored.
     */
    val countryCode: String get() = countryPref.countryCode.orEmpty()

    /**
     * A limit of 0 means no cap. For example, with 5 campaigns a limit of 3 gives 3, a limit of 8
     * gives 5 and a limit of 0 gives 5.
     */
    private fun getCampaignCount(campaigns: List<UICampaign>): Int {
        val limit = fwfHelper.carouselCampaignMaximumDisplayedLimit

        return if (limit == 0 || limit > campaigns.size)
            campaigns.size
        else
            limit
    }

    /**
     * Placeholders are on and prefetching starts half a page early, so a page size of 20 gives a
     * prefetch distance of 10.
     */
    private fun buildPagedList(): LiveData<PagedList<SwimlaneVendor>> {
        val pageSize = maxShopListSize
        return LivePagedListBuilder(
            dataSource,
            PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setEnablePlaceholders(true)
                .setPrefetchDistance(pageSize / 2)
                .build()
        ).build()
    }

    /**
     * Returns the label of the first tag whose type equals the NEW name, and null when tags is
     * null or has no such tag.
     */
    private fun getNewTagLabel(tags: List<Vendor2.Tag>?): String? {
        return tags?.find { it.type == VendorFilterType.NEW.name }?.label
    }

    /**
     * The banner is due when no date is stored. Otherwise it is due once the minutes since that
     * date reach the flag delay; for example, shown 30 minutes ago with a delay of 60 gives false.
     */
    private fun isDpsBannerDue(): Boolean {
        return dpsBannerPrefInterface.getBannerDate()?.let {
            getMinutesSince(dpsBannerPrefInterface.getBannerDate()!!) >= fwfHelper.solmeLioDelayShowingDpsBannerMinutes
        } ?: true
    }

    /**
     * Product swimlanes come first and carry only their ids, followed by the v3 items. Each v3
     * vendor is priced in the country currency and gets its NEW tag label, and the result carries
     * the v3 request id.
     */
    private fun buildUiSwimlane(
        swimlane: SwimlaneV3,
        productSwimlaneResponse: ProductSwimlaneResponse,
    ): UISwimlane {
        val productSwimlanes: List<SwimlaneItem> =
            productSwimlaneResponse.swimlanes.map { productSwimlane ->
                SwimlaneItem(
                    id = productSwimlane.id
                )
            }

        val swimlanes: List<SwimlaneItem> = swimlane.items
            .map { item ->
                val id = item.id
                val headline = item.headline
                val strategy = item.strategy
                val ranking = item.ranking
                val type = item.type
                val layout = item.layout
                // Every item gets a fresh default meta, not one taken from the response.
                val meta = SwimlaneMeta()
                val vendors = item.vendors.map {
                    it.toVendorItem(
                        currency = countryPref.currency,
                        newTag = getNewTagLabel(it.tags)
                    )
                }
                val requestId = swimlane.requestId
                val backgroundColor = item.backgroundColor
                SwimlaneItem(
                    id = id,
                    headline = headline,
                    strategy = strategy,
                    ranking = ranking,
                    swimlaneType = type,
                    layout = layout,
                    meta = meta,
                    vendors = vendors,
                    requestId = requestId,
                    backgroundColor = backgroundColor
                )
            }

        return UISwimlane(swimlane.requestId, productSwimlanes + swimlanes)
    }

    /**
     * A change is reported when the sort differs or when the flattened ids differ in content or
     * order. For example, a data source with ids [a, b] and a selection of [a, b] under the same
     * sort gives false, while [b, a] gives true. Only ids are compared, not filter types.
     */
    private fun hasFilterChanged(): Boolean {
        if (dataSource.sortType == sortKey) {
            val currentFilterIds =
                dataSource.filters.fold(mutableListOf<String>()) { acc, filter ->
                    acc.addAll(filter.ids)
                    acc
                }
            val selectedFilterIds =
                activeFilters.fold(mutableListOf<String>()) { acc, filter ->
                    acc.addAll(filter.ids)
                    acc
                }

            if (currentFilterIds == selectedFilterIds) {
                return false
            }
        }

        return true
    }

    /**
     * The module hint is used only when the shop list feature is on and the hint is not null or
     * empty.
     */
    fun resolveSearchHint(defaultHint: String): String {
        return if (isShopListEnabled && solmeLioConfig.homeModuleSearchHint.isNullOrEmpty().not()) {
            solmeLioConfig.homeModuleSearchHint!!
        } else {
            defaultHint
        }
    }

    /**
     * Uses an identity comparison against VARIATION_1, so any other group, including control,
     * gives false.
     */
    fun isPriceRangeVariation(): Boolean {
        return fwfHelper.resolveFlag(
            fwfHelper.flagGroupOne.flagFor(SearchFlag.PRICE_RANGE),
            "shop_list",
            "shop_list"
        ) === AbTestGroup.VARIATION_1
    }

    fun buildSearchConfigurations(): SearchConfigurations = SearchConfigurations(
        SearchFlags(
            showSuggestions = true,
            enableAutocomplete = true
        ),
        searchEntry = SearchScope.LISTING
    )

    /**
     * Returns "sort_filters" when any FilterOptions filter exists or the sort is not default.
     * Otherwise it returns "filters" when a KitchenIds filter has ids, and "list" in all remaining
     * cases.
     */
    fun getListingType(): String {
        val hasFilterOptions = activeFilters.find { it.type == VendorFilter.Type.FilterOptions }
        return if (hasFilterOptions != null || sortKey != "DEFAULT") {
            "sort_filters"
        } else {
            val kitchenIds = activeFilters.find {
                it.type == VendorFilter.Type.KitchenIds && it.ids.isNotEmpty()
            }
            if (kitchenIds != null) "filters" else "list"
        }
    }

    /**
     * A swimlane placement always wins. Otherwise the placement is LIST only with no filters and
     * the default sort, and FILTER otherwise.
     */
    fun getShopListType(isSwimlane: Boolean = false): ShopSponsoringPlacement2 {
        return if (isSwimlane) {
            ShopSponsoringPlacement2.SHOP_LIST_SWIMLANE
        } else {
            if (activeFilters.isEmpty() && sortKey == "DEFAULT")
                ShopSponsoringPlacement2.SHOP_LIST_LIST
            else
                ShopSponsoringPlacement2.SHOP_LIST_FILTER
        }
    }

    /**
     * The control group uses the module swimlane config, falling back to the flag value when that
     * is null. Every other group builds "VENDOR_LISTING-" followed by the group value.
     */
    fun getNordaVoId(): String {
        val swimlaneAbTest = fwfHelper.resolveFlag(
            fwfHelper.flagGroupOne.flagFor(SearchFlag.VENDORS_SWIMLANES_CONFIGURATION),
            "shop_list",
            "shop_list"
        )
        return if (swimlaneAbTest === AbTestGroup.CONTROL) {
            solmeLioConfig.homeModuleSwimlaneConfig
                ?: fwfHelper.swimlaneConfigurationNewListing
        } else {
            "VENDOR_LISTING-".plus(swimlaneAbTest.value)
        }
    }

    /**
     * Runs only when swimlanes are allowed and either no module id is set or the module has a
     * swimlane config. Both requests run in parallel and are awaited together, and a result is
     * posted only when at least one is non-empty. An exception from either request ends the
     * coroutine at the handler, so nothing is posted and the previous state stays. postValue
     * allows the result to be posted from a background thread.
     */
    fun getSwimlanes() {
        val handler = CoroutineExceptionHandler { _, exception ->
            javaClass
            exception.message
        }

        viewModelScope.launch(handler) {
            if (fwfHelper.allowSwimlanes && (homeModuleId == null || solmeLioConfig.homeModuleSwimlaneConfig != null)) {
                val nordaVoId = getNordaVoId()
                val deferredSwimlanesV3 = async {
                    swimlaneLoadable.getSwimlaneData(
                        nordaVoId,
                        selectedAddress.toGeographicLocation(),
                        "shop_list",
                        homeModuleId,
                        ExpeditionType.PICKUP
                    )
                }

                val deferredSwimlaneV4 = async {
                    zenviLiaProvider.fetchData(
                        selectedAddress.toGeographicLocation(),
                        "shop_list",
                        solmeLioConfig.homeModuleId
                    )
                }

                val swimlaneV3 = deferredSwimlanesV3.await()
                val swimlaneV4 = deferredSwimlaneV4.await()

                if (swimlaneV3.items.isNotEmpty() || swimlaneV4.swimlanes.isNotEmpty()) {
                    // Fresh swimlanes mark the next load as the first again, and
                    // updateSwimlaneState clears this flag.
                    isFirstLoad = true
                    swimlaneResultLiveData.postValue(
                        Result2.Value(
                            buildUiSwimlane(
                                swimlaneV3, swimlaneV4
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Starts loading the swimlanes as soon as the screen is attached, before its view exists; the
     * result arrives through [swimlaneState].
     */
    fun onAttached() {
        getSwimlanes()
    }

    /**
     * The returned Job lets the caller wait for or cancel the tracking call.
     */
    fun trackScreenOpened(): Job = viewModelScope.launch {
        vendorsTracker.trackShopEvent(
            "shop_list",
            "shop_list",
            solmeLioConfig.homeModuleSlug.orEmpty()
        )
    }

    fun buildTrackingBundle(eventOrigin: String): Pair<String, Bundle> {
        val trackEvent = ViewAllClickedEvent2(
            eventOrigin = eventOrigin,
            shopType = solmeLioConfig.homeModuleVertical,
        )
        trackEvent.shopListType = solmeLioConfig.homeModuleSlug
        return trackEvent.toEvent()
    }

    /**
     * A null campaign list gives an empty list, and otherwise the list is cut to getCampaignCount.
     */
    fun takeCampaigns(campaigns: List<UICampaign>?): List<UICampaign> {
        return campaigns?.take(getCampaignCount(campaigns)) ?: listOf()
    }

    /**
     * Invalidation happens only if the list has loaded and its data source is a
     * PickupVendorsListDataSource.
     */
    override fun onCleared() {
        super.onCleared()
        (pagedList.value?.dataSource as? PickupVendorsListDataSource)?.invalidate()
    }

    /**
     * This does nothing before the first paged list value exists.
     */
    fun refreshDataSource() {
        (pagedList.value?.dataSource as? PickupVendorsListDataSource)?.invalidateBase()
    }

    fun isRewardsListingEnabled(isCardView: Boolean): Boolean {
        return if (isCardView)
            fwfHelper.flagGroupSeven2.isEnabled(SubscriptionFlag.HREWARDS_VENDOR_LISTING_CARD)
        else
            fwfHelper.flagGroupSeven2.isEnabled(SubscriptionFlag.HREWARDS_VENDOR_LISTING)
    }

    fun isStorePriceBadgeEnabled(): Boolean {
        return fwfHelper.flagGroupOne
            .flagFor(SearchFlag.STORE_PRICE_BADGE)
            .isEnabled(fwfHelper, "shop_list", "shop_list")
    }

    fun markBannerShown() {
        dpsBannerPrefInterface.setBannerDate(Date())
    }

    /**
     * The factory takes the new sort and filters and is marked as filtered before the refresh
     * event and the invalidation, so a reload starts from the new selection. An unchanged
     * selection returns early and triggers no reload.
     */
    fun applyFilters() {
        if (!hasFilterChanged()) return
        dataSource.sortType = sortKey
        dataSource.filters.clear()
        dataSource.filters.addAll(activeFilters)
        dataSource.listFiltered = true
        postRefreshEvent()
        refreshDataSource()
    }

    /**
     * The given filter replaces all others. When an option is selected, the result becomes a
     * single FilterOptions filter whose ids are the given filter's option ids minus the selected
     * id, with the selected id appended. For example, options [1, 2] with 2 selected give [1, 2],
     * while a KitchenIds filter with 5 selected gives options [5].
     */
    fun setSortAndFilter(sortKey: String, filter: VendorFilter) {
        this.sortKey = sortKey
        activeFilters.clear()
        activeFilters.add(filter)

        selectedFilter?.let {
            val filterIds =
                activeFilters.find { vendorFilter -> vendorFilter.type == VendorFilter.Type.FilterOptions }?.ids?.toMutableList()

            filterIds?.remove(it.id.toString())

            activeFilters.clear()
            activeFilters.add(
                VendorFilter(
                    VendorFilter.Type.FilterOptions,
                    (filterIds.orEmpty()) + listOf(it.id.toString())
                )
            )
        }
        applyFilters()
    }

    fun setVendorsPreference(userSeenListing: Boolean) {
        vendorsPreferences.tooltipShown = userSeenListing
    }

    fun isVendorsPreferenceDisabled() = vendorsPreferences.tooltipShown.not()

    /**
     * Hands the current list snapshot, pagination, swimlanes and premium items to the data source
     * and marks it as unfiltered.
     */
    fun updateSwimlaneState(uiSwimlane: UISwimlane?) {
        dataSource.apply {
            sortState = uiSwimlane
            vendorsWithPremiumList = pagedList.value?.toMutableList()
            pagination = paginationData
            listFiltered = false
            premiumVendorsList = items
        }
        isFirstLoad = false
    }

    private fun postRefreshEvent() {
        refreshEventMutable.value = Event(Unit)
    }

    fun isLegacyListing() = false

    fun isLanguageRtl() = languagePref.isArabic()

    fun isPickupEnabled() = fwfHelper.disableVendorsGlobalSearch

    fun isDueForBanner() = fwfHelper.allowDpsBanner && bannerAllowed && isDpsBannerDue()

    fun isSwimlaneEmpty(uiSwimlane: UISwimlane?) = uiSwimlane?.items?.isNotEmpty() ?: false

    fun isPickupModeEnabled(): Boolean = fwfHelper.allowCarouselCampaign

    /**
     * The difference is made absolute, so a stored date 90 minutes in the future also counts as 90
     * minutes.
     */
    private fun getMinutesSince(savedDate: Date) = abs(
        TimeUnit.MILLISECONDS.toMinutes((Date().time - savedDate.time)).toInt()
    )

    /**
     * Each page holds the interval plus one position, so an interval of 4 maps positions 0 to 4 to
     * page 0 and 5 to 9 to page 1.
     */
    fun getSwimlanePageIndex(swimlanePostion: Int): Int {
        return swimlanePostion / (swimlaneLoadable.swimlanesInterval + 1)
    }

    /**
     * Converts seconds to milliseconds, so 5 gives 5000.
     */
    fun getRefreshIntervalMs(): Long {
        return (fwfHelper.solmeLioShowDpsBannerSeconds * 1000).toLong()
    }

    // Tapping the already selected option falls back to the "all" option
    private fun pickFilter(allFilter: FilterOption?, selectedFilter: FilterOption?) =
        if (selectedFilter?.isSelected == true) {
            allFilter
        } else {
            selectedFilter
        }

    /**
     * Always leaves exactly one FilterOptions filter, dropping filters of other types. For
     * example, ids ["x","y"] with "x" selected, tapping "z", become ["y","z"]. The new id is added
     * only if it is a real option, not the "all" one.
     */
    fun applyAllFilter(allFilter: FilterOption, selected: FilterOption? = null) {
        val filterVal = pickFilter(allFilter, selected)
        val previousFilters =
            activeFilters.firstOrNull { it.type == VendorFilter.Type.FilterOptions }?.ids.orEmpty()
                .toMutableList()

        // The previously selected id is removed before selectedFilter is replaced below, so a
        // second tap on a new option swaps it in rather than adding to it.
        selectedFilter?.id?.let {
            previousFilters.remove(it.toString())
        }

        filterVal?.takeUnless { it.isAll }?.id?.let {
            previousFilters.add(it.toString())
        }

        // A null id or the "all" option clears the selection, so a later call removes nothing
        // from the list.
        selectedFilter = if (filterVal == null || filterVal.isAll || filterVal.id == null) {
            null
        } else {
            filterVal
        }
        activeFilters.clear()
        activeFilters.add(VendorFilter(VendorFilter.Type.FilterOptions, previousFilters))

        applyFilters()
    }

    fun refreshListing() {
        // When swimlanes are disabled or the module has no swimlane config, getSwimlanes loads
        // nothing, so the list is invalidated directly.
        dataSource.listExpanded = true
        getSwimlanes()
        // This mirrors the negated guard in getSwimlanes.
        if (fwfHelper.allowSwimlanes.not() || (homeModuleId != null && solmeLioConfig.homeModuleSwimlaneConfig == null)) {
            refreshDataSource()
        }
    }

    /**
     * Uses module id 0 when no module is set, and returns "card" unless the user preference shows
     * rows for that module.
     */
    fun getListingLayout(): String {
        return "row".takeIf { userPref.isVendorRowVisible(homeModuleId ?: 0) } ?: "card"
    }
}
