/*
 * Backs a vendor listing screen. It builds a paged vendor list from one data source factory, loads
 * the campaign carousel with RxJava and the swimlanes with coroutines, and merges these streams
 * into LiveData for the UI. Sort and filter choices are kept in filters, sortKey and
 * selectedFilter. refreshVendors pushes them into the factory only when they differ from what the
 * factory holds, then posts a scroll-to-top event and cancels the current page source. Remote
 * flags gate campaigns, swimlanes, the banner and rewards, and an A/B group picks the swimlane
 * configuration key. The lateinit dependencies must be assigned before any method that reads them;
 * most event builders only turn current state into name and Bundle pairs.
 */
package com.velrerex.nordavo.screens.listing

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.velrerex.hs_core.model.HomeModuleDeeplink
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.net.Page
import com.velrerex.net.SwimlaneV3
import com.velrerex.vendor.Campaign2
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import com.velrerex.nordavo.repository.model.Result
import com.velrerex.nordavo.tracking.VendorsTracker
import com.velrerex.nordavo.tracking.Tracker
import com.velrerex.nordavo.tracking.ViewAllClickedEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import address.SelectedAddressComponent
import nordavo.di.ViewData
import app.checkout.model.SearchFlags
import app.checkout.model.SearchScope
import app.checkout.model.SolmeLioConfig as VendorsListingConfig
import app.vendorlist.VendorsDataSourceFactory
import app.vendorlist.VendorsListData
import app.vendorlist.VendorsListDataSource
import app.nordavo.inject.ShopListExperiment
import extensions.asImmutable
import featureflags.FeatureFlagKey
import featureflags.SubscriptionFlag
import featureflags.shouldHideRewards
import filters.FilterOption
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import app.util3.Event
import app.util3.PairMediatorLiveData
import app.util3.combine3Sources
import app.model.Place2
import com.velrerex.vendor.toGeographicLocation
import app.meals2.ZenviLiaProvider
import sponsoring.ShopSponsoringPlacement2
import storage.CountryPrefProvider
import storage.DpsBannerPreferences
import app.prefs.LanguagePreference
import app.prefs.UserPreferences
import app.swimlane4.ProductSwimlaneResponse
import app.vendor3.VendorRepository
import app.swimlane.view.UISwimlane
import app.swimlane.view.SwimlaneDataSource
import app.swimlane.view.SwimlaneItem
import app.swimlane.view.SwimlaneMeta
import app.swimlane.view.SwimlaneVendor
import tooltip.RowCardStorage
import app.vendor.ui.VendorFilterType
import app.vendor.ui.VendorUiData
import app.vendor.ui.toVendorItem

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 * The constructor takes what is needed at creation, and the lateinit properties below are injected
 * afterwards. compositeDisposable goes to the parent, and loadCampaigns reads it back from there
 * to hold its subscription.
 */
class VendorsListViewModel(
    private val fwfHelper: RemoteFlags,
    private val dataSourceAssistedFactory: VendorsDataSourceFactory.AssistedFactory,
    private val swimlaneLoadable: SwimlaneDataSource,
    private val vendorsTracker: VendorsTracker,
    private val vendorsPreferences: RowCardStorage,
    private val homeModuleDeeplink: HomeModuleDeeplink?,
    compositeDisposable: CompositeDisposable
) : ShopListExperiment(compositeDisposable, fwfHelper) {

    /**
     * Assigned after construction. Reading any of these before assignment throws
     * UninitializedPropertyAccessException, so loadCampaigns, loadSwimlanes, deliveryLocation and
     * the event builders need them set first.
     */
    lateinit var dpsBannerPrefInterface: DpsBannerPreferences
    lateinit var vendorsRepository: VendorRepository
    lateinit var solmeLioConfig: VendorsListingConfig
    lateinit var selectedAddressComponent: SelectedAddressComponent
    lateinit var countryPref: CountryPrefProvider
    lateinit var languagePref: LanguagePreference
    lateinit var zenviLiaProvider: ZenviLiaProvider
    lateinit var userPref: UserPreferences

    /**
     * Created once, on first access, and bound to viewModelScope. The paged list builder, the page
     * and refresh state streams and every sort or filter update all go through this single
     * factory.
     */
    private val dataSource: VendorsDataSourceFactory by lazy {
        dataSourceAssistedFactory.create(viewModelScope)
    }

    /**
     * Resolved only once. If no address is selected at first access, a place at latitude and
     * longitude 0.0 is used, and a later address selection does not change this property.
     */
    val deliveryLocation: Place2 by lazy {
        selectedAddressComponent.selectedAddress ?: Place2().apply {
            latitude = 0.0
            longitude = 0.0
        }
    }

    /**
     * Holds the latest campaign load outcome and is written only by loadCampaigns, on the main
     * thread.
     */
    private val campaignsResult = MutableLiveData<Result<ViewData>>()
    val campaignsResultLiveData: MutableLiveData<Result<ViewData>>
        get() = campaignsResult

    /**
     * Written by loadSwimlanes only when at least one of the two swimlane responses has entries.
     * When both are empty, the previous value stays in place.
     */
    private val swimlanesResult = MutableLiveData<Result<UISwimlane>>()

    /**
     * listItems and paginationData are passed to the data source by applySwimlanes. Callers store
     * them here; this class never fills them itself.
     */
    var listItems: List<SwimlaneVendor> = emptyList()
    /**
     * loadSwimlanes sets this to true when it publishes new swimlanes, and applySwimlanes sets it
     * back to false after handing them to the data source.
     */
    var isInitialLoad = true
    var paginationData: Page.PaginationData? = null
    var swimlaneFlagEnabled = false
    private var dpsBannerEnabled = true

    /**
     * After applyFilterSelection or applySortFilter this holds a single entry, since both clear
     * the list before adding.
     */
    val filters = mutableListOf<VendorFilter>()
    /**
     * Changed only through applySortFilter. It is compared against DEFAULT_SORT to choose the
     * analytics screen type and the sponsoring placement.
     */
    var sortKey: String = DEFAULT_SORT
        private set

    /**
     * The applied filter-bar option, or null when the all-option or nothing is chosen.
     * applySortFilter re-adds its id, so a sort change keeps it.
     */
    var selectedFilter: FilterOption? = null
        private set

    var toggled = false
    var scrollPosition = 0f

    private var boolResult = MutableLiveData<Result<Boolean>>()
    val booleanResult: MutableLiveData<Result<Boolean>>
        get() = boolResult

    private val scrollTrigger = MutableLiveData<Event<Unit>>()
    val scrollTriggerLiveData: LiveData<Event<Unit>> = scrollTrigger.asImmutable()

    /**
     * Built during construction. pagedList, campaignsData and campaignsResult must stay declared
     * above combinedState. Its initializer reads them, and a field not yet initialized at that
     * point would be passed as null.
     */
    private var pagedList: LiveData<PagedList<SwimlaneVendor>> = buildPagedList()
    /**
     * switchMap follows the results stream of whichever page state the factory emitted last, and
     * drops the previous one.
     */
    private val campaignsData: LiveData<Result<VendorsListData>> =
        dataSource.getPageState().switchMap { it.resultsLiveData }
    val loadAfterData: LiveData<Result<Boolean?>> =
        dataSource.getRefreshState().switchMap { it.paginationEndLiveData }

    /**
     * Joins the boolean result and the swimlane result into one pair stream for the UI.
     */
    private var pairedResults: LiveData<Pair<Result<Boolean>, Result<UISwimlane>>> = PairMediatorLiveData(
        boolResult, swimlanesResult
    )
    val pairedResultsLiveData: LiveData<Pair<Result<Boolean>, Result<UISwimlane>>>
        get() = pairedResults

    private var combinedState: LiveData<Triple<Result<ViewData>?, PagedList<SwimlaneVendor>?, Result<Any>?>> = combine3Sources(
        campaignsResult,
        pagedList,
        campaignsData
    ) { result, pagedList, result1 ->
        if (pagedList == null || pagedList.isEmpty()) {
            // an empty paged list is only passed on when the load-after state reports a filtered list
            val isListFiltered = result1?.data?.listFiltered ?: false
            Triple(null, if (isListFiltered) pagedList else null, result1)
        } else {
            Triple(result, pagedList, result1)
        }
    }

    val uiCombinedState: LiveData<Triple<Result<ViewData>?, PagedList<SwimlaneVendor>?, Result<Any>?>>
        get() = combinedState

    val countryCode
        get() = countryPref.countryCode

    /**
     * The elvis applies to the id itself. A deep link whose id is null therefore still falls back
     * to the configured id, and the title below behaves the same way.
     */
    val homeModuleId: Int?
        get() = homeModuleDeeplink?.homeModuleId ?: solmeLioConfig.homeModuleId

    val homeModuleTitle: String?
        get() = homeModuleDeeplink?.homeModuleTitle ?: solmeLioConfig.homeModuleTitle

    /**
     * Gives the number of campaigns to show: the remote limit, unless that limit is 0 or larger
     * than the list. Example: a limit of 5 with 8 campaigns gives 5, while a limit of 0 or 12
     * gives 8.
     */
    private fun limitCampaigns(campaigns: List<UICampaign>): Int {
        val limitCount = fwfHelper.getCampaignMaximumLimit()
        return if (limitCount == 0 || limitCount > campaigns.size) campaigns.size else limitCount
    }

    /**
     * The page size comes from getShopListLimit, and the prefetch distance is half of it, rounded
     * down, so a size of 15 prefetches 7. Placeholders are enabled, so null slots may stand for
     * items not yet loaded.
     */
    private fun buildPagedList(): LiveData<PagedList<SwimlaneVendor>> {
        val listPageSize = getShopListLimit()
        return LivePagedListBuilder(
            dataSource,
            PagedList.Config.Builder()
                .setPageSize(listPageSize)
                .setEnablePlaceholders(true)
                .setPrefetchDistance(listPageSize / 2)
                .build()
        ).build()
    }

    /**
     * True only when the carousel flag is on, the list is non-empty and its size reaches the
     * remote minimum. With a minimum of 3, two campaigns give false.
     */
    private fun hasEnoughCampaigns(uiCampaignList: List<Campaign2>?) =
        fwfHelper.getAllowCarouselCampaign() && !uiCampaignList.isNullOrEmpty() && uiCampaignList.size >= fwfHelper.getCarouselCampaignMinimumDisplayedLimit()

    /**
     * Returns the label of the first tag whose type equals the NEW filter type's name, or null
     * when there are no tags or no such tag.
     */
    private fun findNewTagLabel(tags: List<Vendor2.Tag>?) = tags?.find { it.type == VendorFilterType.NEW.name }?.label

    /**
     * With no saved date the banner is always due. Otherwise it is due once the minutes since that
     * date reach the remote delay; for example, 90 minutes against a 60-minute delay is due.
     */
    private fun isDpsBannerDue() = dpsBannerPrefInterface.getBannerDate()?.let {
        minutesSince(it) >= fwfHelper.getSolmeLioDelayShowingDpsBannerMinutes()
    } ?: true

    /**
     * Compares the factory's sort and flattened filter ids with the ones held here. Only the ids
     * are compared, in order, so filter types are ignored and ids a, b against b, a count as a
     * change.
     */
    private fun hasFilterChanged(): Boolean {
        val sortNotChanged = dataSource.getSortType() == sortKey
        val existingFilters = dataSource.getVendorFilters().flatMap { it.ids }
        val newFilters = filters.flatMap { it.ids }
        val filterNotChanged = existingFilters == newFilters

        return !(sortNotChanged && filterNotChanged)
    }

    /**
     * Keeps only the id, name, English name and carousel image of each campaign. A null list maps
     * to null.
     */
    private fun toUiCampaigns(campaigns: List<Campaign2>?) = campaigns?.map { uiCampaign ->
        UICampaign(
            uiCampaign.id,
            uiCampaign.name,
            uiCampaign.englishName,
            uiCampaign.carouselImage
        )
    }

    /**
     * Product swimlanes come first and carry only their id. The feed swimlanes follow with all
     * display fields, an empty meta, vendors converted with the country currency, and the
     * response's request id copied onto every item.
     */
    private fun toUiSwimlane(
        swimlane: SwimlaneV3,
        productSwimlaneResponse: ProductSwimlaneResponse
    ): UISwimlane {
        val swimlanes = productSwimlaneResponse.swimlanes
            .map {
                SwimlaneItem(it.id)
            }
            .plus(
                swimlane.items.map { feedSwimlane ->
                    SwimlaneItem(
                        feedSwimlane.id,
                        headline = feedSwimlane.headline,
                        strategy = feedSwimlane.strategy,
                        ranking = feedSwimlane.ranking,
                        swimlaneType = feedSwimlane.type,
                        layout = feedSwimlane.layout,
                        meta = SwimlaneMeta(""),
                        vendors = feedSwimlane.vendors.map { vendor ->
                            vendor.toVendorItem(countryPref.currency, findNewTagLabel(vendor.tags))
                        },
                        requestId = swimlane.requestId,
                        backgroundColor = feedSwimlane.backgroundColor
                    )
                })

        return UISwimlane(swimlane.requestId, swimlanes)
    }

    /**
     * setListFiltered(false) tells the data source to keep the current list and its pagination instead
     * of starting over.
     */
    fun applySwimlanes(uiSwimlane: UISwimlane) {
        dataSource.setSwimlane(uiSwimlane)
        dataSource.setPagination(paginationData)
        dataSource.setListFiltered(false)
        dataSource.setVendors(listItems)
        isInitialLoad = false
    }

    /**
     * Returns true only when the swimlane is present and has at least one item.
     */
    fun isSwimlaneEmpty(uiSwimlane: UISwimlane?) =
        uiSwimlane != null && !uiSwimlane.items.isNullOrEmpty()

    fun isMultiCampaignEnabled() =
        fwfHelper.getAllowCarouselCampaign()

    fun onShopListToggled(
        isRowLayout: Boolean,
        vendorsList: List<SwimlaneVendor>?
    ) {
        // Entries without a vendor are dropped before tracking.
        val vendorsUiData = vendorsList?.filter { it.vendor != null }?.map { it.vendor!! }.orEmpty()
        // The layout is stored per home module, with 0 used when there is no module id. It is
        // saved before tracking, so getShopListLayout in the event already reports the new choice.
        userPref.setVendorRowVisible(
            isRowLayout,
            homeModuleId ?: 0
        )
        trackShopListToggled(vendorsUiData)
    }

    fun applyFilterSelection(
        allFilter: FilterOption,
        selectedFilter: FilterOption? = null
    ) {
        // pickFilter turns a tap on an already selected option into the all-option, so tapping the
        // same option twice deselects it.
        val newOption = pickFilter(allFilter, selectedFilter)

        val currentFilterType =
            filters.firstOrNull { it.type == VendorFilter.Type.FilterOptions }?.ids ?: emptyList()
        // Example: current ids 3 and 7 with 7 selected. Choosing 9 gives 3 and 9, and tapping 9
        // again (the all-option) gives just 3.
        val newFilterType = currentFilterType.toMutableList().apply {
            this@VendorsListViewModel.selectedFilter?.id?.let { remove(it.toString()) }
            newOption?.takeUnless { it.isAll }?.id?.let { add(it.toString()) }
        }

        // This must run after the removal above, which still needs the previous selection. An
        // option with a null id, or the "all" option, only removes the old one.
        this.selectedFilter = if (newOption == null || newOption.isAll || newOption.id == null) null else newOption
        // The list is replaced by one FilterOptions entry, so other filter types held before, such
        // as kitchen ids, are dropped. The sort key stays unchanged.
        filters.clear()
        filters.add(
            VendorFilter(VendorFilter.Type.FilterOptions, newFilterType)
        )
        refreshVendors()
    }

    fun setVendorsPreference(isChecked: Boolean) {
        vendorsPreferences.setTooltipShown(isChecked)
    }

    fun shouldShowTooltip() = !vendorsPreferences.isTooltipShown()

    /**
     * Without the carousel flag no request is made, and an empty success is published so observers
     * still receive a value.
     */
    fun loadCampaigns() {
        if (fwfHelper.getAllowCarouselCampaign()) {
            // The subscription joins the inherited composite disposable. Results arrive on the
            // main thread, so value can be set directly.
            compositeDisposable += vendorsRepository.getCampaigns(
                deliveryLocation.toGeographicLocation(),
                homeModuleId,
                fwfHelper.rewardsFwfProvider.shouldHideRewards(fwfHelper, "shop_list", "shop_list")
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { campaignsResult.value = Result.Error(it) },
                    onSuccess = {
                        val uiCampaigns = toUiCampaigns(it)
                        campaignsResult.value = Result.Success(ViewData(uiCampaigns, hasEnoughCampaigns(it)))
                    }
                )
        } else {
            campaignsResult.value = Result.Success(ViewData())
        }
    }

    /**
     * Takes the first limitCampaigns entries. An empty list gives the range 0..-1 and so an empty
     * result; null gives an empty list.
     */
    fun getVisibleCampaigns(campaigns: List<UICampaign>?): List<UICampaign> =
        campaigns?.slice(0..limitCampaigns(campaigns) - 1) ?: emptyList()

    fun markBannerShown() {
        dpsBannerPrefInterface.setBannerDate(Date())
    }

    /**
     * All three must hold: the remote flag, the screen's own switch set through dpsBannerEnabled,
     * and the delay since markBannerShown stored a date.
     */
    fun shouldShowDpsBanner(): Boolean {
        return fwfHelper.getAllowDpsBanner() && dpsBannerEnabled && isDpsBannerDue()
    }

    fun dpsBannerEnabled(bool: Boolean) {
        dpsBannerEnabled = bool
    }

    /**
     * Acts only when the current list's source is a VendorsListDataSource; for any other source
     * nothing happens.
     */
    fun notifyDataChanged() {
        (pagedList.value?.dataSource as? VendorsListDataSource)?.cancelBase()
    }

    private fun postScrollToTop() {
        scrollTrigger.postValue(Event(Unit))
    }

    /**
     * Swimlanes and campaigns are reloaded in both cases. The current source is cancelled here
     * only when swimlanes are off.
     */
    fun refresh() {
        dataSource.setPullToRefresh(true)
        loadSwimlanes()
        loadCampaigns()
        if (!fwfHelper.getAllowSwimlanes()) {
            notifyDataChanged()
        }
    }

    /**
     * The configured hint replaces the default only when the shop-list feature is on and the hint
     * is non-empty.
     */
    fun resolveHint(defaultHint: String) =
        if (enableShopList()) solmeLioConfig.searchHint.takeUnless { it.isNullOrEmpty() }
            ?: defaultHint else defaultHint

    /**
     * True only for the first variation; the control group and any other group give false.
     */
    fun isPriceRangeVariation() =
        fwfHelper.getVariation(
            fwfHelper.getFlagProvider().getFlag(FeatureFlagKey.PRICE_RANGE),
            SCREEN_LOCATION,
            SCREEN_NAME
        ) == AbTestGroup.VARIATION_1

    fun buildSearchConfiguration() : SearchConfigurations {
        return SearchConfigurations(
            flags = SearchFlags(showSuggestions = true, enableAutocomplete = true),
            searchEntry = SearchScope.LISTING
        )
    }

    /**
     * The checks run in order. Any FilterOptions entry, even one without ids, or a non-default
     * sort gives sort_filters; next, a kitchen filter with ids gives filters; otherwise the plain
     * list. After the all-option, applyFilterSelection still leaves an empty FilterOptions entry,
     * so the type stays sort_filters.
     */
    fun getAnalyticsScreenType(): String {
        return when {
            filters.find { it.type == VendorFilter.Type.FilterOptions } != null || sortKey != DEFAULT_SORT -> {
                SCREEN_TYPE_SORT_FILTERS
            }
            filters.find { it.type == VendorFilter.Type.KitchenIds && it.ids.isNotEmpty() } != null -> {
                SCREEN_TYPE_FILTERS
            }
            else -> {
                SCREEN_TYPE_LIST
            }
        }
    }

    /**
     * The swimlane placement wins. Otherwise any filter entry, even an empty one, or a non-default
     * sort selects the filter placement.
     */
    fun getShopListType(isSwimlane: Boolean = false): ShopSponsoringPlacement2 {
        return if (isSwimlane) {
            ShopSponsoringPlacement2.SHOP_LIST_SWIMLANE
        } else {
            if (filters.isEmpty() && sortKey == DEFAULT_SORT) {
                ShopSponsoringPlacement2.SHOP_LIST_LIST
            } else {
                ShopSponsoringPlacement2.SHOP_LIST_FILTER
            }
        }
    }

    /**
     * Reads the same per-module preference as isRowLayoutSelected, so the two always agree.
     */
    fun getShopListLayout(): String =
        "row".takeIf { userPref.isVendorRowVisible(homeModuleId ?: 0) } ?: "card"

    fun isRowLayoutSelected() = userPref.isVendorRowVisible(homeModuleId ?: 0)

    /**
     * The control group uses the configured swimlane configuration and falls back to the remote
     * listing configuration. Every other group requests the listing prefix joined by a hyphen to
     * that group's variation name.
     */
    fun getSwimlaneConfigKey(): String {
        val group = fwfHelper.getVariation(
            fwfHelper.getFlagProvider().getFlag(FeatureFlagKey.VENDORS_SWIMLANES_CONFIGURATION),
            SCREEN_LOCATION,
            SCREEN_NAME
        )
        return when (group) {
            AbTestGroup.CONTROL -> solmeLioConfig.swimlaneConfiguration ?: fwfHelper.getSwimlaneConfigurationNewListing()
            else -> "$KEY_SWIMLANE_LISTING_CONFIG-${group.variationName}"
        }
    }

    fun loadSwimlanes() {
        // failures of the swimlane requests are ignored
        val errorHandler = CoroutineExceptionHandler { _, error -> error.message }

        viewModelScope.launch(errorHandler) {
            // Runs only when the swimlane flag is on. If a home module id resolves, its config
            // must also name a swimlane configuration.
            if (fwfHelper.getAllowSwimlanes() && (homeModuleId == null || solmeLioConfig.swimlaneConfiguration != null)) {
                val configurationKey = getSwimlaneConfigKey()

                // both requests run in parallel
                val deferredVendorsSwimlane = async {
                    swimlaneLoadable.getSwimlaneData(
                        configurationKey,
                        deliveryLocation.toGeographicLocation(),
                        SCREEN_LOCATION,
                        homeModuleId
                    )
                }

                // This request passes the configured home module id directly rather than
                // homeModuleId, so a deep-link id is not used here.
                val deferredZenviLia = async {
                    zenviLiaProvider.fetchData(
                        deliveryLocation.toGeographicLocation(),
                        SCREEN_LOCATION,
                        solmeLioConfig.homeModuleId
                    )
                }

                // If either request throws, the launched coroutine fails and the handler above
                // receives the error, so nothing is published.
                val swimlaneResponse = deferredVendorsSwimlane.await()
                val productSwimlaneResponse = deferredZenviLia.await()

                // One non-empty side is enough: products alone, with no feed items, still yield a
                // swimlane of product entries. viewModelScope runs on the main dispatcher, so
                // value is set directly.
                if (swimlaneResponse.items.isNotEmpty() || productSwimlaneResponse.swimlanes.isNotEmpty()) {
                    isInitialLoad = true
                    swimlanesResult.value = Result.Success(toUiSwimlane(swimlaneResponse, productSwimlaneResponse))
                }
            }
        }
    }

    /**
     * Builds the view-all event from the configured module name and shop list type.
     */
    fun buildViewAllEvent(eventOrigin: String): Pair<String, Bundle> {
        return ViewAllClickedEvent(
            eventOrigin,
            solmeLioConfig.moduleName
        ).apply {
            shopListType = solmeLioConfig.shopListType
        }.getEvent()
    }

    /**
     * After the parent's cleanup, invalidates the current page source if it is a
     * VendorsListDataSource.
     */
    override fun onCleared() {
        super.onCleared()
        (pagedList.value?.dataSource as? VendorsListDataSource)?.invalidate()
    }

    // a tap on an already selected option falls back to the all-option
    private fun pickFilter(
        allFilterOption: FilterOption,
        selectedOption: FilterOption?
    ) = (if (selectedOption?.isSelected == true) allFilterOption else null) ?: selectedOption

    /**
     * Card and row layouts are gated by separate subscription flags.
     */
    fun shouldShowRewards(isCardView: Boolean) = if (isCardView) {
        fwfHelper.getRewardsFlags().isEnabled(SubscriptionFlag.HREWARDS_VENDOR_LISTING_CARD)
    } else {
        fwfHelper.getRewardsFlags().isEnabled(SubscriptionFlag.HREWARDS_VENDOR_LISTING)
    }

    fun isStorePriceBadgeEnabled(): Boolean {
        return fwfHelper.getFlagProvider().getFlag(FeatureFlagKey.STORE_PRICE_BADGE)
            .isEnabled(fwfHelper, SCREEN_LOCATION, SCREEN_NAME)
    }

    /**
     * Replaces the filters with the given one. If an option is selected, it rebuilds a single
     * FilterOptions entry from that filter's ids, with the selected id moved to the end. Example:
     * ids 2 and 5 with 5 selected gives 2, 5. A filter of another type is discarded, and only the
     * selected id remains.
     */
    fun applySortFilter(sortKey: String, filter: VendorFilter) {
        this.sortKey = sortKey
        filters.clear()
        filters.add(filter)
        selectedFilter?.let { selected ->
            val existingIds = filters.firstOrNull { it.type == VendorFilter.Type.FilterOptions }?.ids?.toMutableList()
            existingIds?.remove(selected.id.toString())
            filters.clear()
            filters.add(VendorFilter(VendorFilter.Type.FilterOptions, existingIds.orEmpty() + listOf(selected.id.toString())))
        }
        refreshVendors()
    }

    /**
     * Does nothing when the sort and filter ids match the factory's. Otherwise the new values are
     * set on the factory first, then a scroll-to-top event is posted and the current source is
     * cancelled.
     */
    fun refreshVendors() {
        if (hasFilterChanged()) {
            with (dataSource) {
                setSortType(sortKey)
                setVendorFilters(filters)
                setListFiltered(true)
            }
            postScrollToTop()
            notifyDataChanged()
        }
    }

    /**
     * Converts the remote value from seconds to milliseconds, so 5 becomes 5000.
     */
    fun getCarouselIntervalMillis(): Long = fwfHelper.getCarouselIntervalSeconds() * 1000

    /**
     * Divides by the interval plus one, in integer division. With an interval of 4, positions 0 to
     * 4 give 0 and position 10 gives 2.
     */
    fun getSwimlaneIndex(swimlanePostion: Int) =
        swimlanePostion / (swimlaneLoadable.swimlanesInterval + 1)

    fun isRtlLanguage() = languagePref.isArabic()

    fun isShopListFeatureEnabled() = enableShopList()

    /**
     * Returns absolute whole minutes between now and the date, truncated, so 90.5 minutes gives
     * 90. A date in the future counts by its distance too.
     */
    private fun minutesSince(savedDate: Date): Int {
        return abs(TimeUnit.MILLISECONDS.toMinutes(Date().time - savedDate.time).toInt())
    }

    /**
     * Launched on viewModelScope, and the Job is returned so callers can join or cancel it. Sort,
     * layout and filters are read inside the coroutine.
     */
    private fun trackShopListToggled(
        vendors: List<VendorUiData>,
    ): Job {
        return viewModelScope.launch {
            vendorsTracker.trackShopListToggleEvent(
                vendors,
                solmeLioConfig.shopListType,
                sortKey,
                getShopListLayout(),
                filters
            )
        }
    }

    fun trackScreenOpened(): Job {
        return viewModelScope.launch {
            vendorsTracker.trackScreenOpened(SCREEN_LOCATION, SCREEN_NAME, solmeLioConfig.shopListType)
        }
    }

    /**
     * A listing opened through a home module deep link has no search entry point of its own.
     */
    fun isHomeModuleEnabled(): Boolean = homeModuleDeeplink != null

    /**
     * Each build*Event method returns a name and Bundle pair from Tracker, filled from the
     * configured home module slug and, where relevant, the current sort, filters and layout. Null
     * campaigns are dropped before the carousel events.
     */
    fun buildAddressChangedEvent(): Pair<String, Bundle> =
        Tracker.getAddressUpdatedClicked(solmeLioConfig.homeModuleSlug).getEvent()

    fun buildCarouselLoadedEvent(campaigns: List<UICampaign?>): Pair<String, Bundle> =
        Tracker.getCarouselLoadedEvent(campaigns.filterNotNull(), solmeLioConfig.homeModuleSlug).getEvent()

    fun buildCarouselClickEvent(campaignId: String, campaigns: List<UICampaign?>): Pair<String, Bundle> =
        Tracker.getCarouselClickedEvent(campaignId, campaigns.filterNotNull(), solmeLioConfig.homeModuleSlug).getEvent()

    fun buildSearchEvent(): Pair<String, Bundle> =
        Tracker.getSearchBarClick(solmeLioConfig.homeModuleSlug).getEvent()

    fun buildSwimlaneLoadedEvent(swimlane: UISwimlane): Pair<String, Bundle> =
        Tracker.getSwimlaneLoadedEvent(
            swimlane = swimlane,
            screenType = SCREEN_LOCATION,
            screenName = SCREEN_NAME,
            homeModuleSlug = solmeLioConfig.homeModuleSlug,
            eventOrigin = SCREEN_LOCATION
        ).getEvent()

    /**
     * Reports the configured swimlane configuration, not the key chosen by getSwimlaneConfigKey.
     */
    fun buildSwimlaneSwipedEvent(swimlaneIndex: Int, swimlaneItem: SwimlaneItem?): Pair<String, Bundle> =
        Tracker.getSwimlaneSwipedEvent(
            uiSwimlaneItem = swimlaneItem,
            screenType = SCREEN_LOCATION,
            screenName = SCREEN_NAME,
            swimlaneConfiguration = solmeLioConfig.swimlaneConfiguration,
            swimlaneRequestId = swimlaneItem?.requestId,
            homeModuleSlug = solmeLioConfig.homeModuleSlug,
            eventOrigin = solmeLioConfig.eventOrigin,
            swimlanePostion = swimlaneIndex
        ).getEvent()

    fun buildVendorSwimlaneClickEvent(
        vendor: VendorUiData,
        swimlane: SwimlaneItem?,
        vendorPosition: Int,
        swimlaneIndex: Int
    ): Pair<String, Bundle> =
        Tracker.getShopClickedEvent(
            uiVendor = vendor,
            shopClickOrigin = "swimlane",
            currency = countryPref.currency,
            screenName = SCREEN_NAME,
            position = vendorPosition,
            uiSwimlaneItem = swimlane,
            swimlaneRequestId = swimlane?.requestId,
            swimlaneConfiguration = solmeLioConfig.swimlaneConfiguration,
            homeModuleSlug = solmeLioConfig.homeModuleSlug,
            swimlanePosition = swimlaneIndex,
            eventOrigin = solmeLioConfig.eventOrigin,
            shopSponsoringPlacement = ShopSponsoringPlacement2.SHOP_LIST_SWIMLANE
        ).getEvent()

    fun buildShopListFilterEvent(
        vendors: List<VendorUiData>?,
        filterType: String,
        selectedCuisine: String?
    ): Pair<String, Bundle> =
        Tracker.getShopListUpdatedEvent(
            vendorsList = vendors,
            shopListTrigger = filterType,
            screenType = SCREEN_LOCATION,
            screenName = SCREEN_NAME,
            homeModuleSlug = solmeLioConfig.homeModuleSlug,
            eventOrigin = solmeLioConfig.eventOrigin,
            shopCategorySelected = selectedCuisine,
            shopSortingSelected = sortKey,
            selectedFilters = filters,
            currentListView = getShopListLayout()
        ).getEvent()

    fun buildShopListExpandedEvent(
        vendors: List<VendorUiData>?,
        cuisine: FilterOption?,
        selectedCuisine: String?
    ): Pair<String, Bundle> =
        Tracker.getShopListExpandedEvent(
            vendorsList = vendors,
            shopListTrigger = "normal_fetch",
            screenType = SCREEN_LOCATION,
            screenName = SCREEN_NAME,
            homeModuleSlug = solmeLioConfig.homeModuleSlug,
            eventOrigin = solmeLioConfig.eventOrigin,
            shopCategorySelected = selectedCuisine,
            filter = cuisine,
            currentListView = getShopListLayout()
        ).getEvent()

    fun buildShopListLoadEvent(vendors: List<VendorUiData>?): Pair<String, Bundle> =
        Tracker.getShopListLoadedEvent(
            vendorsList = vendors,
            screenType = SCREEN_LOCATION,
            screenName = SCREEN_NAME,
            homeModuleSlug = solmeLioConfig.homeModuleSlug,
            shopSortingSelected = sortKey,
            selectedFilters = filters,
            currentListView = getShopListLayout()
        ).getEvent()

    /**
     * The deep link is the only per-instance argument. When it is null, homeModuleId and
     * homeModuleTitle come from solmeLioConfig and isHomeModuleEnabled returns false.
     */
    interface Factory {
        fun create(homeModuleDeeplink: HomeModuleDeeplink?): VendorsListViewModel
    }

    /**
     * SCREEN_LOCATION and SCREEN_NAME hold the same string but fill different parameters of the
     * flag and tracking calls.
     */
    companion object {
        private const val SCREEN_LOCATION = "shop_list"
        private const val KEY_SWIMLANE_LISTING_CONFIG = "VENDOR_LISTING"
        private const val SCREEN_NAME = "shop_list"
        private const val DEFAULT_SORT = "DEFAULT"
        private const val SCREEN_TYPE_SORT_FILTERS = "sort_filters"
        private const val SCREEN_TYPE_LIST = "list"
        private const val SCREEN_TYPE_FILTERS = "filters"
    }
}
