/*
 * Drives a pickup vendor search screen: the query, sorting key and filters are written into a
 * shared VendorSearchDataSourceFactory, then the current paged data source is invalidated so
 * LivePagedListBuilder asks the factory for a fresh one with those fields. Popular search
 * suggestions and premium vendors load separately into LiveData, through repository Singles merged
 * with Rx or, when a remote flag is on, through a coroutine use case. Many getters resolve remote
 * flags and search-entry settings into UI decisions and analytics strings. The paged list is built
 * during construction, while the @Inject lateinit fields are only read by later method calls.
 */
package com.velrerex.pickup_vendor_listing.screens.search

import address.SelectedAddressComponent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.vendor.ExpeditionType
import com.velrerex.vendor.GeographicLocation
import com.velrerex.vendor.MidasPlacement
import com.velrerex.vendor.MidasScreen
import com.velrerex.vendor.MidasType
import com.velrerex.vendor.PremiumVendorsRequest
import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.vendor.Vendor2
import com.velrerex.vendor.VendorFilter
import featureflags.SearchFlag
import featureflags.SubscriptionFlag
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.checkout.model.SearchScope
import app.checkout.model.SolmeLioConfig as VendorsListingConfig
import livedata.asLiveData
import app.model.Place2
import com.velrerex.vendor.toGeographicLocation
import storage.CountryPrefProvider
import app.prefs.LanguagePreference
import premium.vendors.PremiumVendorsUseCase
import vendor.api.VendorRepository
import app.result3.Result2
import shoplist.ShopListFeature
import sponsoring.ShopSponsoringPlacement2
import app.swimlane.view.SwimlaneVendor
import app.swimlane.view.toSwimlaneVendors
import timber.log.Timber
import analytics.events.CampaignSearchErrorEvent
import analytics.events.ShopEventTracker
import analytics.events.ShopTrackingMapper
import app.util3.Event
import vendor.search.VendorSearchDataSourceFactory

class PickupVendorsSearchViewModel2
constructor(
    compositeDisposable: CompositeDisposable,
    fwfHelper: RemoteFlags,
    private val pickupSearchDataSourceFactory: VendorSearchDataSourceFactory,
    private val premiumVendorsLoadable: PremiumVendorsUseCase,
    uiHomeModuleArgs: UIHomeModule?,
    private val isFromModulesTab: Boolean?,
    val searchConfigurations: SearchConfigurations?
) : ShopListFeature(compositeDisposable, fwfHelper) {

    // Starts as "manual" and is replaced by the configured origin in init, then by
    // updateSearchOrigin and updateSearchOriginFromSuggestion. getSearchSource and
    // manualSearchSource report it.
    private var searchOrigin = "manual"

    init {
        searchConfigurations?.universalSearchOrigin?.also {
            searchOrigin = it
        }
    }

    private val moduleArgs = uiHomeModuleArgs
    private val fwfHelper = fwfHelper

    var isSuggestionShown = false
    private var vendors: List<SwimlaneVendor>? = null

    var sortingKey: String? = null
        private set
    var vendorFilters: List<VendorFilter>? = null
        private set

    // A different key from the factory's lastRequestId always counts as a change. With the same
    // key, the flattened ids of all current factory filters are compared with the selected
    // filter's ids as ordered lists. For example, key "rating" with stored ids [1, 2] against
    // selected ids [1, 2] gives false and no reload, while [2, 1] gives true.
    private fun isSortingChanged(sortingKey: String, selectedFilter: VendorFilter): Boolean =
        if (pickupSearchDataSourceFactory.lastRequestId == sortingKey) {
            pickupSearchDataSourceFactory.filters.flatMap { it.ids } != selectedFilter.ids.map { it }
        } else {
            true
        }

    @Inject
    lateinit var vendorsRepository: VendorRepository

    @Inject
    lateinit var solmeLioConfig: VendorsListingConfig

    @Inject
    lateinit var selectedAddressComponent: SelectedAddressComponent

    @Inject
    lateinit var vendorsTracker: ShopEventTracker

    @Inject
    lateinit var countryPref: CountryPrefProvider

    @Inject
    lateinit var languagePref: LanguagePreference

    var searchText: String? = null
    var hasLoadedVendors = false
    var premiumEnabled = false
    var isFilterActive = false
    var selectedModuleId: Int? = null
    var homeModule: UIHomeModule? = moduleArgs
    var pendingQuery: String? = null

    /** The request id of the latest search results page, sent with the tracking events. */
    var searchRequestId: String? = null

    // Resolves the autocomplete flag for page "search_screen" and section "home". Its value goes
    // to getPopularSearchKeywords as the config argument.
    private fun getAutocompleteQuery(): String {
        val flag = fwfHelper.flagGroupOne.getFlag(SearchFlag.GLOBAL_SEARCH_AUTOCOMPLETE_CONFIG)
        val resolved =
            fwfHelper.resolveFlag(flag, "search_screen", "home")

        return resolved.value
    }

    // Lazy, so the selected address is captured on first access and later changes are not picked
    // up. With no selection it falls back to a Place2 at latitude 0.0 and longitude 0.0.
    val address: Place2 by lazy {
        selectedAddressComponent.selectedAddress ?: Place2().apply {
            latitude = 0.0
            longitude = 0.0
        }
    }

    // The search configuration's module id wins, then the listing config's, then the home
    // module's. Only saveRecentSearch uses this chain; getSearchSections and deleteVendors skip
    // the search configuration id.
    private fun getSearchHomeModuleId(): Int? {
        return searchConfigurations?.universalSearchHomeModuleId ?: solmeLioConfig.homeModuleId ?: homeModule?.id
    }

    // A count of zero or less returns false without resolving the flag. Otherwise only VARIATION_1
    // enables grouping.
    fun isFranchiseGroupingEnabled(count: Int): Boolean {
        if (count > 0) {
            val flag = fwfHelper.flagGroupOne.getFlag(SearchFlag.FRANCHISE_GROUPING)
            val resolvedGroup = fwfHelper.resolveFlag(flag, "shop_list", "shop_list")
            return resolvedGroup == AbTestGroup.VARIATION_1
        }
        return false
    }

    fun isPriceRangeEnabled(): Boolean {
        val flag = fwfHelper.flagGroupOne.getFlag(SearchFlag.PRICE_RANGE)
        return fwfHelper.resolveFlag(flag, "shop_list", "shop_list") == AbTestGroup.VARIATION_1
    }

    // Goes through Result2.Success() on subscribe, then Value or Failure, in loadSearchSections.
    // In the merged load it gets only Value or Failure.
    private val searchSections = MutableLiveData<Result2<List<SearchSuggestionSection>>>()

    // Each resetClearEvent posts a new Event, so observers receive one per query, sort or reload
    // action. postValue lets it be called from any thread.
    private val clearSearchTrigger = MutableLiveData<Event<Unit>>()
    val clearSearchEvent: LiveData<Event<Unit>> = clearSearchTrigger.asLiveData()

    private val premiumVendorsLiveData = MutableLiveData<Result2<List<SwimlaneVendor>>>()

    // Built while the object is constructed. Each invalidate() on its current data source makes
    // the builder pull a new data source from the factory, and that is how the query, filter and
    // reload methods take effect.
    private val vendorsPagedList = createVendorsPagedList()
    // switchMap re-subscribes to the loadState of whichever data source the factory publishes
    // last, so state from an invalidated source stops flowing.
    private val searchResults: LiveData<Result2<Any>> =
        pickupSearchDataSourceFactory.dataSource.switchMap { it.loadState }

    // Follows endReached of the latest value published by dataSourceHistory, in the same way.
    private val premiumResults: LiveData<Result2<Any>> =
        pickupSearchDataSourceFactory.dataSourceHistory.switchMap { it.endReached }

    private fun createVendorsPagedList(): LiveData<PagedList<SwimlaneVendor>> {
        // The page size comes from remote flags. The initial load hint is half of it, so a page
        // size of 20 asks for 10 items first.
        val pageSize = fwfHelper.solmeLioPageSize
        // Set from isDefaultSearchEntry at construction. refreshSearch later forces it to true.
        pickupSearchDataSourceFactory.loadingMore = isDefaultSearchEntry
        pickupSearchDataSourceFactory.defaultPage = homeModule?.id
        pickupSearchDataSourceFactory.sortKey = searchConfigurations?.campaignId
        val pagedListConfig =
            PagedList.Config.Builder()
                .setPageSize(pageSize)
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(pageSize / 2)
                .build()
        return LivePagedListBuilder(pickupSearchDataSourceFactory, pagedListConfig).build()
    }

    // Clears the selected module before handing the query to the caller's loader.
    fun loadVendorsIfNeeded(searchQuery: String, loadVendorsConditionally: (String) -> Unit) {
        selectedModuleId = null
        loadVendorsConditionally(searchQuery)
    }

    // When newText differs, the factory query gets the previous searchText (left unchanged if that
    // is null) and the data source is invalidated. searchText itself is not assigned here.
    fun onSearchTextChanged(newText: String?) {
        if (searchText != newText) {
            val oldSearchText = searchText
            if (oldSearchText != null) {
                pickupSearchDataSourceFactory.query = oldSearchText
            }
            vendorsPagedList.value?.dataSource?.invalidate()
        }
    }

    // Returns a single section with an empty header, and only when suggestions are visible and a
    // POPULAR section has keywords. Otherwise it returns null.
    fun getPopularSectionsIfAvailable(): List<SearchSuggestionSection>? {
        return if (isSearchSuggestionsVisible && hasPopularKeywords) {
            buildSuggestionSections("")
        } else {
            null
        }
    }

    // A null configuration or an unmapped entry falls through to SEARCH_LIST.
    fun getSearchListType(): ShopSponsoringPlacement2 {
        val id = when (searchConfigurations?.searchEntry) {
            SearchScope.HOME_CAMPAIGN -> ShopSponsoringPlacement2.HOME_CHANNEL_SEARCH
            SearchScope.LISTING_CAMPAIGN -> ShopSponsoringPlacement2.SHOP_LIST_CHANNEL_SEARCH
            SearchScope.HOME -> ShopSponsoringPlacement2.HOME_SEARCH_LIST
            else -> ShopSponsoringPlacement2.SEARCH_LIST
        }
        return id
    }

    // The module id comes from the listing config, with the home module as fallback. Errors are
    // only logged, and the returned Disposable belongs to the caller.
    fun deleteVendors(): Disposable {
        val moduleId = getModuleId() ?: homeModule?.id
        return io.reactivex.rxjava3.core.Completable.fromPublisher(vendorsRepository.deleteRecentSearch(moduleId).toFlowable<Any>())
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = {
                Timber.e(it)
            })
    }

    // A null query becomes "". Setting loadingMore before invalidating means the next data source
    // is created with it on.
    fun refreshSearch(query: String?) {
        pickupSearchDataSourceFactory.loadingMore = true
        pickupSearchDataSourceFactory.query = query.orEmpty()
        vendorsPagedList.value?.dataSource?.invalidate()
    }

    // Only the first POPULAR section is checked. A null list, no POPULAR section or null keywords
    // all give false.
    fun containsPopularKeywords(searchSuggestions: List<SearchSuggestionSection>?): Boolean {
        return searchSuggestions.orEmpty().firstOrNull { searchSuggestionSection ->
            searchSuggestionSection.type == "POPULAR"
        }?.keywords?.isNotEmpty() ?: false
    }

    // A product click appends "dishes" to the origin, e.g. "manual,dishes". Otherwise campaign and
    // cuisine entries get fixed names and every other entry reports searchOrigin.
    fun getSearchSource(isProductClick: Boolean = false): String {
        return if (isProductClick) {
            listOf(searchOrigin, "dishes").joinToString(",")
        } else when (searchConfigurations?.searchEntry) {
            SearchScope.HOME_CAMPAIGN -> "home_campaign_search"
            SearchScope.LISTING_CAMPAIGN -> "list_campaign_search"
            SearchScope.CUISINE_CAROUSEL -> "cuisineCarousel"
            else -> {
                searchOrigin
            }
        }
    }

    // Resets hasLoadedVendors and rewrites query, default page and sort key on the factory before
    // invalidating, so the new data source sees all three. searchText is not set here.
    fun submitSearchQuery(searchQuery: String) {
        resetClearEvent()
        hasLoadedVendors = false
        pickupSearchDataSourceFactory.apply {
            query = searchQuery
            defaultPage = homeModule?.id
            sortKey = searchConfigurations?.campaignId
        }
        vendorsPagedList.value?.dataSource?.invalidate()
    }

    // Nothing is invalidated when isSortingChanged reports no change, so reselecting the same sort
    // and filter does not reload.
    fun setSortingFilter(sortingKey: String, selectedFilter: VendorFilter) {
        resetClearEvent()
        if (isSortingChanged(
                sortingKey = sortingKey,
                selectedFilter = selectedFilter
            )
        ) {
            this.sortingKey = sortingKey
            pickupSearchDataSourceFactory.lastRequestId = sortingKey
            pickupSearchDataSourceFactory.filters = listOf(selectedFilter)
            // The same list the factory hands to its next data sources; resetSorting replaces it.
            vendorFilters = pickupSearchDataSourceFactory.filters
            vendorsPagedList.value?.dataSource?.invalidate()
        }
    }

    // Null or empty searchText posts nothing. The posted text is trimmed, and the module id comes
    // from getSearchHomeModuleId.
    fun saveRecentSearch() {
        searchText?.also {
            if (it.isNotEmpty()) {
                val id = getSearchHomeModuleId()

                // Added to the feature's compositeDisposable. deleteVendors instead hands its Disposable
                // to the caller, who owns it.
                compositeDisposable += io.reactivex.rxjava3.core.Completable.fromPublisher(vendorsRepository.postRecentSearch(id, it.trim()).toFlowable<Any>())
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(onError = {
                        Timber.e(it)
                    })
            }
        }
    }

    // Marks the factory as having more pages before invalidating, so the new data source starts
    // paging again.
    fun reloadSearchResults() {
        resetClearEvent()
        pickupSearchDataSourceFactory.hasNextPage = true
        vendorsPagedList.value?.dataSource?.invalidate()
    }

    fun trackSearchScreen() {
        vendorsTracker.trackShopEvent(
            screenType = "shop_list",
            screenName = "search_screen",
            eventOrigin = solmeLioConfig.homeModuleSlug.orEmpty()
        )
    }

    // Only resets state and does not invalidate, so the list keeps its sorted results until the
    // next invalidate. After this, a later "DEFAULT" selection compares an empty id list with the
    // selected ids.
    fun resetSorting() {
        pickupSearchDataSourceFactory.lastRequestId = "DEFAULT"
        pickupSearchDataSourceFactory.filters = emptyList()
        sortingKey = "DEFAULT"
        vendorFilters = null
    }

    fun updateSearchOrigin(type: String) {
        searchOrigin = type
    }

    // A RECENT section yields "recent_search" whatever hasResults is. Any other section, including
    // null, splits on hasResults.
    fun updateSearchOriginFromSuggestion(sectionType: String?, hasResults: Boolean) {
        searchOrigin = if (sectionType == "RECENT") {
            "recent_search"
        } else if (!hasResults) {
            "popular_no_results"
        } else {
            "popular_search"
        }
    }

    // Reads the current LiveData value, so it returns null until sections have loaded or when no
    // POPULAR section is present.
    private fun getPopularSection(): SearchSuggestionSection? =
        searchSections.value?.data.orEmpty().firstOrNull { searchSuggestionSection ->
            searchSuggestionSection.type == "POPULAR"
        }

    // Always returns one section. With no POPULAR section loaded it has type "" and no keywords,
    // under the given header.
    fun buildSuggestionSections(header: String): List<SearchSuggestionSection> {
        val popularSection = getPopularSection()

        val keywords = popularSection?.keywords ?: emptyList()
        val suggestionType = popularSection?.type ?: ""

        return listOf(
            SearchSuggestionSection(
                headline = header,
                type = suggestionType,
                keywords = keywords
            )
        )
    }

    // Home and listing campaign entries produce a campaign error event carrying the campaign id as
    // text. Every other entry gets search-term params with module slug, entry type, verticals and
    // the popular suggestions.
    fun buildAnalyticsParams(): Pair<String, Bundle> {
        return if (isCampaignSearch) {
            CampaignSearchErrorEvent(
                eventOrigin = getSearchSource(),
                searchTerm = searchText,
                channel = searchConfigurations?.campaignId?.toString()
            ).toEvent()
        } else {
            ShopTrackingMapper.searchTermParams(
                searchTerm = searchText,
                homeModuleSlug = solmeLioConfig.homeModuleSlug,
                eventOrigin = getSearchSource(),
                screenType = getSearchEntryType(),
                shopType = homeModule?.verticals?.joinToString(),
                searchSuggestions = getPopularSectionsIfAvailable()
            ).toEvent()
        }
    }

    // The new-logic path runs the two loads independently. The legacy path merges them and
    // publishes vendors only once both Singles finish.
    fun loadSearchAndVendors() {
        if (isNewPremiumLogicEnabled) {
            loadSearchSections()
            getPremiumVendorsV2()
        } else {
            // Merge emits each Single's list as it arrives, in no fixed order. An error from
            // either one fails both LiveData values and ends the stream.
            compositeDisposable += Single.merge(
                getSearchSections().subscribeOn(Schedulers.io()),
                getPremiumVendors().subscribeOn(Schedulers.io())
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        premiumVendorsLiveData.value = Result2.Failure(it)
                        searchSections.value = Result2.Failure(it)
                    },
                    onComplete = {
                        premiumVendorsLiveData.value = Result2.Value(vendors.orEmpty())
                    },
                    onNext = {
                        // Each merged emission is either the premium vendors or the search sections
                        if (!it.isNullOrEmpty()) {
                            // The first element's type tells the two lists apart. An empty list
                            // matches neither case and is dropped, so an empty suggestion result
                            // leaves searchSections unchanged and empty vendors publish as an
                            // empty list on completion.
                            when (it[0]) {
                                is Vendor2 ->
                                    vendors = (it as List<Vendor2>).toSwimlaneVendors(languageCode)
                                is SearchSuggestionSection ->
                                    searchSections.value = Result2.Value(it as List<SearchSuggestionSection>)
                            }
                        }
                    }
                )
        }
    }

    // The legacy path sets Result2.Success() on subscribe and then a Value or Failure. The
    // new-logic path sets no state before its result.
    fun loadPremiumVendors() {
        if (isNewPremiumLogicEnabled) {
            getPremiumVendorsV2()
        } else {
            compositeDisposable += getPremiumVendors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    premiumVendorsLiveData.value = Result2.Success()
                }
                .subscribeBy(onError = {
                    premiumVendorsLiveData.value = Result2.Failure(it)
                }, onSuccess = {
                    premiumVendorsLiveData.value = Result2.Value(it.toSwimlaneVendors(languageCode))
                })
        }
    }

    // Uses the lazily captured address and the listing config module id, falling back to the home
    // module. The search configuration id is not consulted.
    private fun getSearchSections(): Single<List<SearchSuggestionSection>> {
        val deliveryLocation = address.toGeographicLocation()
        val id = getModuleId() ?: homeModule?.id
        return Single.fromPublisher(vendorsRepository.getPopularSearchKeywords(
            address = deliveryLocation,
            homeModuleId = id,
            config = getAutocompleteQuery()
        ).toFlowable())
    }

    // Requests only CPC premium vendors for the search list placement with the pickup expedition
    // type.
    private fun getPremiumVendors(): Single<List<Vendor2>> {
        val deliveryLocation = address.toGeographicLocation()
        val premiumTypesFilter = listOf(Vendor2.Meta.Midas.PremiumType.CPC)

        val id = solmeLioConfig.homeModuleId ?: homeModule?.id
        return Single.fromPublisher(vendorsRepository.getPremiumVendors(
            address = deliveryLocation,
            premiumTypes = premiumTypesFilter,
            homeModuleId = id,
            placement = MidasPlacement(MidasScreen.SEARCH, MidasType.LIST), expeditionType = ExpeditionType.PICKUP
        ).toFlowable())
    }

    // Runs in viewModelScope, so it is cancelled with the view model. Any exception becomes a
    // Failure through the handler rather than crashing.
    private fun getPremiumVendorsV2() =
        viewModelScope.launch(CoroutineExceptionHandler { _, t ->
            premiumVendorsLiveData.value = Result2.Failure(t)
        }) {
            // Built straight from the address coordinates instead of toGeographicLocation, unlike
            // the Rx path.
            val deliveryLocation = GeographicLocation(
                latitude = address.latitude,
                longitude = address.longitude
            )
            val premiumTypesFilter = listOf(Vendor2.Meta.Midas.PremiumType.CPC)

            val id = solmeLioConfig.homeModuleId ?: homeModule?.id
            premiumVendorsLiveData.value =
                premiumVendorsLoadable.getPremiumVendorsWithPlacement(
                    PremiumVendorsRequest(
                        location = deliveryLocation,
                        premiumTypes = premiumTypesFilter,
                        homeModuleId = id,
                        placement = MidasPlacement(
                            MidasScreen.SEARCH,
                            MidasType.LIST
                        )
                    )
                ).premiumVendors?.toSwimlaneVendors(languageCode).let {
                    // let, not ?.let, so a null premiumVendors yields an empty Result2.Value rather
                    // than nothing.
                    Result2.Value(it.orEmpty())
                }
        }

    fun loadSearchSections() {
        compositeDisposable += getSearchSections()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                searchSections.value = Result2.Success()
            }
            .subscribeBy(onError = {
                searchSections.value = Result2.Failure(it)
            }, onSuccess = {
                searchSections.value = Result2.Value(it)
            })
    }

    // Empty when the list is empty or the first vendor has no searchQuery.
    fun getFirstVendorName(vendorsList: PagedList<SwimlaneVendor>): String =
        vendorsList.firstOrNull()?.searchQuery.orEmpty()

    fun isListEmpty(vendorsList: PagedList<SwimlaneVendor>?): Boolean =
        vendorsList.isNullOrEmpty()

    // With allowPremiumSearch on and not from the modules tab, only the autocomplete flag matters.
    // Otherwise the home variant must also hold, and it requires the modules tab. So with
    // allowPremiumSearch off and isFromModulesTab false the result is false.
    fun isSearchAvailable(): Boolean {
        return if (fwfHelper.allowPremiumSearch && !isFromModulesTab!!)
            isSearchFlagEnabled
        else
            isHomeVariantEnabled && isSearchFlagEnabled
    }

    // Recent searches show only with an empty query, no suggestion on screen, and search or
    // premium home available.
    fun shouldShowRecentSearches() =
        (isSearchAvailable() || isPremiumHomeAvailable) &&
                searchText.isNullOrEmpty() && !isSuggestionShown

    fun getModuleId() = solmeLioConfig.homeModuleId

    fun getSearchPageName() = if (isCampaignSearch)
        "campaign_search"
    else
        "search_page"

    fun getSearchScreenName() = when (searchConfigurations?.searchEntry) {
        SearchScope.HOME_CAMPAIGN -> "home_campaign"
        SearchScope.LISTING_CAMPAIGN -> "list_campaign"
        else -> "search_screen"
    }

    // Non-null assertion: a null isFromModulesTab throws here, unlike isFromModules, which
    // defaults to false.
    fun getSearchEntryType() = if (isFromModulesTab!!) "home" else "shop_list"

    fun getSearchChannelType() = when (searchConfigurations?.searchEntry) {
        SearchScope.HOME_CAMPAIGN -> "home_channel_search"
        SearchScope.LISTING_CAMPAIGN -> "list_channel_search"
        SearchScope.CUISINE_CAROUSEL -> "home_cuisine_search"
        SearchScope.HOME -> "home_search"
        else -> "search"
    }

    // Suggestions hide once one is shown or when autocomplete is disabled in the configuration.
    val isSearchSuggestionsVisible: Boolean
        get() = !isSuggestionShown && isSearchFlagEnabled

    val isCampaignSearch: Boolean
        get() = when (searchConfigurations?.searchEntry) {
            SearchScope.HOME_CAMPAIGN, SearchScope.LISTING_CAMPAIGN -> true
            else -> false
        }

    // True only when neither search nor premium home is available and the entry is not a campaign.
    // It seeds the factory's loadingMore at construction.
    private val isDefaultSearchEntry: Boolean
        get() = !isSearchAvailable() && !isPremiumHomeAvailable && !isCampaignSearch

    private val isNewPremiumLogicEnabled: Boolean
        get() = fwfHelper.flagGroupOne.isEnabled(SearchFlag.ALLOW_PREMIUM_VENDORS_NEW_LOGIC)

    fun isRtlLanguage(): Boolean = languagePref.isArabic()

    fun isStorePriceBadgeEnabled(): Boolean =
        fwfHelper.flagGroupOne.getFlag(SearchFlag.STORE_PRICE_BADGE)
            .resolve(fwfHelper, "shop_list", "shop_list")

    fun isDetailedSearchEnabled(): Boolean = fwfHelper.enableClearRecentSearch

    // Resolves the same flag with the same page and section as isStorePriceBadgeEnabled.
    val isStorePriceBadgeVisible: Boolean
        get() = fwfHelper.flagGroupOne.getFlag(SearchFlag.STORE_PRICE_BADGE).resolve(
            remoteFlags = fwfHelper,
            page = "shop_list",
            section = "shop_list"
        )

    val isFromModules: Boolean
        get() = isFromModulesTab ?: false

    val searchSectionsLiveData: LiveData<Result2<List<SearchSuggestionSection>>>
        get() = searchSections

    val searchLoadState: LiveData<Result2<Any>>
        get() = searchResults

    val endReachedState: LiveData<Result2<Any>>
        get() = premiumResults

    val pagedList: LiveData<PagedList<SwimlaneVendor>>
        get() = vendorsPagedList

    val premiumVendorsList: LiveData<Result2<List<SwimlaneVendor>>>
        get() = premiumVendorsLiveData

    val manualSearchSource: String
        get() = searchOrigin

    val isHrewardsNordaVoSearch: Boolean
        get() = fwfHelper.flagGroupSeven2.isEnabled(SubscriptionFlag.HREWARDS_VENDOR_LISTING_SEARCH)

    // The A/B group is resolved first, then isFromModulesTab is asserted non-null. Both must hold.
    private val isHomeVariantEnabled: Boolean
        get() = (
                fwfHelper.resolveFlag(
                    fwfHelper.premiumVendorsHomeSearchAb,
                    "home",
                    "home"
                ) == AbTestGroup.VARIATION_1 && isFromModulesTab!!
                )

    val isSearchVariantEnabled: Boolean
        get() =
            fwfHelper.resolveFlag(
                fwfHelper.vendorsSearchNestedProductsAb,
                "search",
                "search"
            ) == AbTestGroup.VARIATION_1

    // A missing configuration or missing flags counts as enabled.
    private val isSearchFlagEnabled: Boolean
        get() = searchConfigurations?.flags?.enableAutocomplete ?: true

    // Setting premiumEnabled turns this off regardless of the flags.
    val isPremiumHomeAvailable: Boolean
        get() = fwfHelper.allowSearchSuggestions && !premiumEnabled && isSearchFlagEnabled

    val languageCode: String
        get() = countryPref.countryCode.orEmpty()

    val hasPopularKeywords: Boolean
        get() {
            return getPopularSection()?.keywords?.isNotEmpty() ?: false
        }

    val isPremiumAndFiltered: Boolean
        get() = premiumEnabled && isFilterActive

    // The home module's slug wins. Without one, the listing config slug is used, or "".
    val homeSlug: String
        get() = homeModule?.slug ?: solmeLioConfig.homeModuleSlug.orEmpty()

    // Called at the start of every query, sort and reload action.
    private fun resetClearEvent() {
        clearSearchTrigger.postValue(Event(Unit))
    }

    // Takes only the runtime screen arguments of the constructor. Implementations supply the
    // remaining dependencies.
    interface PickupVendorsSearchViewModelFactory {
        fun create(
            uiHomeModule: UIHomeModule?,
            isFromModulesTab: Boolean?,
            searchConfigurations: SearchConfigurations?
        ): PickupVendorsSearchViewModel2
    }
}
