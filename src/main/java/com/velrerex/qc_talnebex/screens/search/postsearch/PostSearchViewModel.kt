/*
 * Drives a paged vendor search list by pushing query, cursor, campaign and has-more settings into
 * a shared data source factory, then invalidating the current data source so the paging library
 * builds a new one from the factory. Search, tab selection, reload and query changes all follow
 * this configure-then-invalidate order. Most reloads also emit a loading event first. Flag helpers
 * combine remote flags, A/B groups and the search-entry configuration to decide which search
 * features appear. Recent searches are posted on the IO scheduler and tracked in the
 * compositeDisposable inherited from QcListingFlags.
 */
package com.velrerex.qc_talnebex.screens.search.postsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.flags.AbTestGroup
import app.checkout.model.SearchScope
import app.checkout.model.ShoppingListConfig
import app.flags.RemoteFlags
import livedata.asLiveData
import app.logging4.Logger
import app.qc.QcSearchArgs
import app.talnebex.VendorsRepository
import sponsoring.ShopSponsoringPlacement
import app.swimlane.view.SwimlaneVendor
import app.util3.Event
import app.vendor.ui.VendorUiData
import app.solmelio.VendorsDataSourceFactory
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.qc_talnebex.repository.model.QcAddress
import com.velrerex.qc_talnebex.repository.model.QcResult
import featureflags.QcExperiment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import pelravio.QcListingFlags

class PostSearchViewModel(
    compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val qcSearchDataSourceFactory: VendorsDataSourceFactory,
    private val qcSearchArgs: QcSearchArgs,
) : QcListingFlags(compositeDisposable, fwfHelper) {
    /**
     * These lateinit fields must be assigned before saveRecentSearch or isArabicLocale runs, or
     * reading them throws UninitializedPropertyAccessException.
     */
    lateinit var qcAddress: QcAddress
    lateinit var ixvoMexRepository: VendorsRepository
    lateinit var solmeLioConfig: ShoppingListConfig

    private var searchQuery: String? = null
    private var tabPosition: Int? = null
    /**
     * The module id from the args becomes the factory's initial cursor in both buildPagedVendors
     * and search.
     */
    private var homeModule: UIHomeModule? = qcSearchArgs.uiHomeModuleArgs

    /**
     * Read back by both getSourceLabel and getSearchRequestId.
     */
    private var sourceLabel: String? = null

    /**
     * Each loading signal is a new Event wrapping Unit, so repeated reloads produce distinct
     * values.
     */
    private val mutableLoadingEvents = MutableLiveData<Event<Unit>>()
    val loadingEvents: LiveData<Event<Unit>> = mutableLoadingEvents.asLiveData()

    /**
     * The private setter only stops reassignment of the holder, so outside code can still post new
     * values into it.
     */
    var nestedDishesEnabled = MutableLiveData(false)
        private set

    /**
     * True only when the query is non-empty and the nested-dishes flag is on, so an empty query
     * always gives false.
     */
    private fun updateNestedDishesEnabled(query: String) {
        val nestedDishesEnabled = fwfHelper.flagGroupNine.isEnabled(QcExperiment.QC_ENABLE_NESTED_DISHES)
        val isNestedDishesEnabled = query.isNotEmpty() && nestedDishesEnabled
        this.nestedDishesEnabled.value = isNestedDishesEnabled
    }

    /**
     * Built during construction, so the factory is configured from the args before any search
     * call.
     */
    private var pagedVendors: LiveData<PagedList<SwimlaneVendor>> = buildPagedVendors()
    private var pendingRefresh: Boolean = false
    private var searchSubmitted = false
    private var searchEnabled: Boolean = false
    private var suggestionsDismissed = false
    private var searchType: String = "manual"


    /**
     * switchMap follows whichever source the factory emitted last, so after each invalidation
     * observers move to the new source's results without re-subscribing.
     */
    private val initialState: LiveData<QcResult<Any>> =
        qcSearchDataSourceFactory.sourceLiveData.switchMap {
            it.resultsLiveData
        }
    val loadAfterState: LiveData<QcResult<Any>> =
        qcSearchDataSourceFactory.currentSourceLiveData.switchMap {
            it.loadedLiveData
        }

    /**
     * Prefetch is half the page size by integer division: a page size of 20 prefetches 10, and 15
     * prefetches 7.
     */
    private fun buildPagedVendors(): LiveData<PagedList<SwimlaneVendor>> {
        val pageSize = getSolmeLioPageSize()
        val nestedDishesEnabled = isPlainSearch()

        // These settings go into the factory before the builder exists, so the first data source
        // it creates already uses them.
        qcSearchDataSourceFactory.apply {
            setNestedDishesEnabled(nestedDishesEnabled)
            setInitialCursor(homeModule?.id)
            setSetCampaign(qcSearchArgs.searchConfigurations?.campaignId)
        }

        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setEnablePlaceholders(true)
            .setPrefetchDistance(pageSize / 2)
            .build()

        return LivePagedListBuilder(qcSearchDataSourceFactory, config).build()
    }

    /**
     * Plain only when premium search, suggestions and campaign entry are all off.
     */
    private fun isPlainSearch(): Boolean {
        return !isPremiumSearchEnabled() &&
            !isSearchSuggestionsEnabled() &&
            !isCampaignSearch()
    }

    /**
     * Recent searches need one of the two features on, no typed query, and no pending refresh.
     */
    fun canShowRecentSearches(): Boolean {
        return (isPremiumSearchEnabled() || isSearchSuggestionsEnabled()) &&
            searchQuery.isNullOrEmpty() && !pendingRefresh
    }

    /**
     * Both the nested-dishes flag and the A/B group VARIATION_1 are required.
     */
    fun isNestedProductsSearchEnabled(): Boolean {
        val isNestedProductsAbTestEnabled =
            fwfHelper.resolveFlag(
                fwfHelper.flagGroupNine.experiment(QcExperiment.QC_VENDORS_SEARCH_NESTED_PRODUCTS_AB),
                "search",
                "search"
            ) == AbTestGroup.VARIATION_1
        val isNestedDishesEnabled =
            fwfHelper.flagGroupNine.isEnabled(QcExperiment.QC_ENABLE_NESTED_DISHES)
        return isNestedDishesEnabled && isNestedProductsAbTestEnabled
    }

    /**
     * Because && short-circuits, isFromModulesTab is only dereferenced when the group is
     * VARIATION_1, and then a null value throws.
     */
    private fun isPremiumHomeSearch() =
        fwfHelper.resolveFlag(
            fwfHelper.flagGroupNine.experiment(QcExperiment.QC_PREMIUM_VENDORS_HOME_SEARCH_AB),
            "home",
            "home"
        ) == AbTestGroup.VARIATION_1 && qcSearchArgs.isFromModulesTab!!

    fun isPremiumSearchEnabled(): Boolean {
        // && binds tighter than ||, so this reads as (allowed flag and not from modules tab) or
        // premium home search, all gated by areSearchFlagsEnabled; with the allow flag on and
        // isFromModulesTab false, it is true whenever suggestions are not disabled in the
        // configuration.
        return (fwfHelper.flagGroupNine.isEnabled(QcExperiment.QC_ALLOW_PREMIUM_SEARCH) && !qcSearchArgs.isFromModulesTab!! ||
            isPremiumHomeSearch()) && areSearchFlagsEnabled()
    }

    fun isSearchSuggestionsEnabled() =
        fwfHelper.flagGroupNine.isEnabled(QcExperiment.QC_ALLOW_SEARCH_SUGGESTIONS) && !suggestionsDismissed &&
            areSearchFlagsEnabled()

    /**
     * A missing configuration or missing flags default to true, so only an explicit
     * showSuggestions of false turns these features off.
     */
    private fun areSearchFlagsEnabled(): Boolean {
        val searchFlags = qcSearchArgs.searchConfigurations?.flags
        return searchFlags?.showSuggestions ?: true
    }

    /**
     * Forces nested dishes on and maps a null query to an empty string, but it neither updates the
     * stored searchQuery nor emits a loading event.
     */
    fun refreshWithQuery(query: String?) {
        qcSearchDataSourceFactory.setNestedDishesEnabled(true)
        qcSearchDataSourceFactory.setSearchQuery(query.orEmpty())
        // If no paged list has been delivered yet, the safe calls skip invalidation.
        pagedVendors.value?.dataSource?.invalidate()
    }

    /**
     * The loading event goes out before the factory changes, so observers see it ahead of the new
     * results. searchSubmitted is reset for each new query.
     */
    fun search(searchQuery: String, tabPosition: Int?) {
        emitLoadingState()
        updateNestedDishesEnabled(searchQuery)
        this.searchQuery = searchQuery
        this.searchSubmitted = false
        this.tabPosition = tabPosition
        qcSearchDataSourceFactory.apply {
            setSearchQuery(searchQuery)
            setInitialCursor(homeModule?.id)
            setSetCampaign(qcSearchArgs.searchConfigurations?.campaignId)
            // Only tab 0 enables has-more; a null tab disables it.
            setHasMore(tabPosition == 0)
        }
        pagedVendors.value?.dataSource?.invalidate()
    }

    /**
     * For product clicks the entry scope is ignored: a searchType of "manual" yields
     * "manual,dishes".
     */
    fun getSearchSource(isProductClick: Boolean = false): String {
        return if (isProductClick) {
            listOf(searchType, "dishes").joinToString(",")
        } else {
            when (qcSearchArgs.searchConfigurations?.searchEntry) {
                SearchScope.HOME_CAMPAIGN -> "home_campaign_search"
                SearchScope.LISTING_CAMPAIGN -> "list_campaign_search"
                SearchScope.CUISINE_CAROUSEL -> "cuisineCarousel"
                else -> searchType
            }
        }
    }

    /**
     * Same as search but keeps the query; it only toggles has-more for the new tab and reloads.
     */
    fun onTabSelected(tabPosition: Int?) {
        emitLoadingState()
        this.tabPosition = tabPosition
        qcSearchDataSourceFactory.setHasMore(tabPosition == 0)
        pagedVendors.value?.dataSource?.invalidate()
    }

    private fun emitLoadingState() {
        mutableLoadingEvents.value = Event(Unit)
    }

    /**
     * Returns true as soon as any vendor has a non-null, non-empty product list; an empty input
     * returns false.
     */
    fun hasVendorWithoutProducts(uiVendors: List<VendorUiData>): Boolean {
        return uiVendors.any { it.products.isNullOrEmpty().not() }
    }

    /**
     * With placeholders enabled the first entry can be null, so the safe call falls back to an
     * empty string, as it does for an empty list.
     */
    fun getFirstVendorName(vendorsList: PagedList<SwimlaneVendor>): String {
        val searchQuery = vendorsList.firstOrNull()?.searchQuery
        return searchQuery.orEmpty()
    }

    fun setSearchType(searchType: String) {
        this.searchType = searchType
    }

    /**
     * The emptiness check runs before trimming, so a query of "  " passes and is posted as an
     * empty string.
     */
    fun saveRecentSearch() {
        if (!searchQuery.isNullOrEmpty()) {
            // This requires solmeLioConfig and ixvoMexRepository to be assigned first. The
            // config's module id wins over the args' module id.
            val listId = solmeLioConfig.homeModuleId ?: homeModule?.id
            // The posting call runs on the IO scheduler; success is ignored and only errors are
            // logged.
            val postRecentSearch = io.reactivex.rxjava3.core.Completable.fromPublisher(ixvoMexRepository.postRecentSearch(
                listId,
                searchQuery!!.trim()
            ).toFlowable<Any>())
                .subscribeOn(Schedulers.io())
            compositeDisposable += postRecentSearch.subscribeBy(onError = { Logger.logError(it) })
        }
    }

    /**
     * A null query is stored and still triggers invalidation, but the factory keeps its previous
     * query.
     */
    fun onSearchQueryChanged(searchQuery: String?) {
        if (this.searchQuery != searchQuery) {
            this.searchQuery = searchQuery
            searchQuery?.let { qcSearchDataSourceFactory.setSearchQuery(it) }
            pagedVendors.value?.dataSource?.invalidate()
        }
    }

    /**
     * The force-load flag is set before invalidation and is not cleared here.
     */
    fun reload() {
        emitLoadingState()
        qcSearchDataSourceFactory.setForceLoad(true)
        pagedVendors.value?.dataSource?.invalidate()
    }

    /**
     * A missing configuration counts as non-campaign.
     */
    fun isCampaignSearch(): Boolean {
        return qcSearchArgs.searchConfigurations?.searchEntry == SearchScope.HOME_CAMPAIGN ||
            qcSearchArgs.searchConfigurations?.searchEntry == SearchScope.LISTING_CAMPAIGN
    }

    fun getSearchScreenName(): String {
        return when (qcSearchArgs.searchConfigurations?.searchEntry) {
            SearchScope.HOME_CAMPAIGN -> "home_campaign"
            SearchScope.LISTING_CAMPAIGN -> "list_campaign"
            else -> "search_screen"
        }
    }

    /**
     * Throws if isFromModulesTab is null.
     */
    fun getVendorListType(): String =
        if (qcSearchArgs.isFromModulesTab!!) "home" else "shop_list"

    /**
     * Plain HOME entry gets its own placement; any other or missing entry falls to SEARCH_LIST.
     */
    fun getSearchListType(): ShopSponsoringPlacement {
        return when (qcSearchArgs.searchConfigurations?.searchEntry) {
            SearchScope.HOME_CAMPAIGN -> ShopSponsoringPlacement.HOME_CHANNEL_SEARCH
            SearchScope.LISTING_CAMPAIGN -> ShopSponsoringPlacement.SHOP_LIST_CHANNEL_SEARCH
            SearchScope.HOME -> ShopSponsoringPlacement.HOME_SEARCH_LIST
            else -> ShopSponsoringPlacement.SEARCH_LIST
        }
    }

    fun getEntryEventName(): String {
        return when (qcSearchArgs.searchConfigurations?.searchEntry) {
            SearchScope.HOME_CAMPAIGN -> "home_channel_search"
            SearchScope.LISTING_CAMPAIGN -> "list_channel_search"
            SearchScope.HOME -> "home_search"
            else -> "search"
        }
    }

    fun getSearchPageName(): String {
        return if (isCampaignSearch()) {
            "campaign_search"
        } else {
            "search_page"
        }
    }

    fun getTabPosition(): Int? {
        return tabPosition
    }

    fun getSearchQuery(): String? {
        return searchQuery
    }

    fun getSourceLabel(): String? {
        return sourceLabel
    }

    /**
     * Returns the same field as getSourceLabel.
     */
    fun getSearchRequestId(): String? = sourceLabel

    fun getSearchArgs(): QcSearchArgs {
        return qcSearchArgs
    }

    fun getSearchType(): String {
        return searchType
    }

    fun isSearchSubmitted(): Boolean {
        return searchSubmitted
    }

    fun getPagedVendors(): LiveData<PagedList<SwimlaneVendor>> {
        return pagedVendors
    }

    fun getInitialState(): LiveData<QcResult<Any>> {
        return initialState
    }

    /**
     * Reads the lateinit config, so it throws until solmeLioConfig is assigned.
     */
    fun isArabicLocale(): Boolean {
        return solmeLioConfig.language == "ar"
    }

    fun isSearchEnabled(): Boolean {
        return searchEnabled
    }

    /**
     * Null and empty lists are treated alike.
     */
    fun isVendorListEmpty(vendorsList: PagedList<SwimlaneVendor>?) =
        vendorsList == null || vendorsList.isEmpty()

    fun setSourceLabel(sourceLabel: String?) {
        this.sourceLabel = sourceLabel
    }

    fun setSearchSubmitted(searchSubmitted: Boolean) {
        this.searchSubmitted = searchSubmitted
    }

    /**
     * Callers pass only the search args for each instance.
     */
    interface PostSearchViewModelFactory {
        fun create(qcSearchArgs: QcSearchArgs): PostSearchViewModel
    }
}
