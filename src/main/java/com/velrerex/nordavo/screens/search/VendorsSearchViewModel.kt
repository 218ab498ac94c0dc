/*
 * Holds the state of one search: the query, the sorting, the filters, tracking ids, and a paged
 * vendor list built once from dataSourceFactory. submitSearchQuery, applySortingFilter and
 * clearSearch each update the state and then call reload. reload copies the query and filters into
 * the factory, resets its cursor and invalidates the current data source, so a new PagedList is
 * built from the first page. searchInProgress stays true from reload until the fragment calls
 * onResultsLoaded. The flag getters and the tracking-name getters compute their values again on
 * every read, from the remote flags and from whether a campaign id is present.
 */
package com.velrerex.nordavo.screens.search

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import address.SelectedAddressComponent
import app.checkout.model.SolmeLioConfig
import app.flags.AbTestGroup
import app.flags.RemoteFlags
import app.nordavo.inject.ShopListExperiment
import app.notes.editor.VendorsDataSourceFactory
import app.prefs.LanguagePreference
import app.swimlane.view.SwimlaneVendor
import app.vendor3.VendorRepository
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UIHomeModule
import com.velrerex.nordavo.tracking.VendorsTracker
import com.velrerex.vendor.VendorFilter
import featureflags.SearchFlag
import featureflags.isRewardsEnabled
import io.reactivex.disposables.CompositeDisposable
import premium.vendors.PremiumVendorsUseCase
import storage.CountryPrefProvider
import java.util.UUID

/**
 * State of one search child screen: the query, sorting and filters, and the paged vendor results
 * that VendorsDataSourceFactory loads for them. The six lateinit fields are set by
 * VendorsSearchViewModel_MembersInjector right after construction.
 */
class VendorsSearchViewModel(
    compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val dataSourceFactory: VendorsDataSourceFactory,
    private val premiumVendorsLoadable: PremiumVendorsUseCase,
    val uiHomeModule: UIHomeModule?,
    private val isFromModulesTab: Boolean?,
    val searchConfigurations: SearchConfigurations?
) : ShopListExperiment(compositeDisposable, fwfHelper) {

    /**
     * Reading any of these before injection throws UninitializedPropertyAccessException. For
     * example, getVendorSlug needs solmeLioConfig and isLanguagePrefEnabled needs languagePref.
     */
    lateinit var countryPref: CountryPrefProvider
    lateinit var languagePref: LanguagePreference
    lateinit var selectedAddressComponent: SelectedAddressComponent
    lateinit var solmeLioConfig: SolmeLioConfig
    lateinit var vendorsRepository: VendorRepository
    lateinit var vendorsTracker: VendorsTracker

    /**
     * Starts as the constructor's module. The fragment replaces it whenever a parent bundle
     * carries a UIHomeModule.
     */
    var homeModule: UIHomeModule? = uiHomeModule

    /** The query of the search that ran last. */
    var searchQuery: String? = null
        private set

    /** The query typed but not yet submitted. */
    var pendingQuery: String? = null

    /**
     * Falls back to "manual" when there are no search configurations or they have no origin.
     * updateSearchOrigin replaces it.
     */
    var searchSource: String = searchConfigurations?.universalSearchOrigin ?: "manual"
        private set

    /** Position of the campaign the search was opened from, when there is one. */
    var campaignPosition: Int? = null

    /** Free-text context sent with click events (the autocomplete keyword position, if any). */
    var searchContext: String? = null

    /**
     * Generated once per view model instance. No method here assigns it again.
     */
    var searchSessionId: String = UUID.randomUUID().toString()
        private set

    /** Identifies one executed search; renewed on each submitted query. */
    var searchScreenId: String? = null
        private set

    private var sortingKey: String? = null

    var vendorFilters: List<VendorFilter>? = null
        private set

    /**
     * Built once. After reload invalidates the current data source, LivePagedListBuilder takes a
     * new one from dataSourceFactory and posts a new PagedList. Pages hold 20 items. With
     * placeholders off, the list holds only loaded items and grows as pages arrive.
     */
    val vendorsPagedList: LiveData<PagedList<SwimlaneVendor>> = LivePagedListBuilder(
        dataSourceFactory,
        PagedList.Config.Builder().setPageSize(PAGE_SIZE).setEnablePlaceholders(false).build()
    ).build()

    /**
     * "campaign_search" whenever the configurations carry a campaign id, and "search_screen"
     * otherwise, including when there are no configurations.
     */
    val searchResultType: String
        get() = if (searchConfigurations?.campaignId != null) "campaign_search" else "search_screen"

    /** Tracker name and parameters sent when a search fails. */
    val errorEvent: Pair<String, Bundle>
        get() = "search_error" to bundleOf(
            "searchTerm" to searchQuery,
            "screenName" to getSearchScreenName(),
            "screenType" to getSearchAnalyticsScreen(),
            "eventOrigin" to searchSource,
            "homeModuleSlug" to getVendorSlug()
        )

    /** True from a submitted query until the first page of its results arrives. */
    var searchInProgress: Boolean = false
        private set

    fun onResultsLoaded() {
        searchInProgress = false
    }

    val isSearchEnabled: Boolean
        get() = !searchQuery.isNullOrEmpty()

    val isCampaignSearch: Boolean
        get() = searchConfigurations?.campaignId != null

    val isLanguagePrefEnabled: Boolean
        get() = languagePref.isArabic()

    /**
     * A count of zero or less returns false without reading the flag. Otherwise grouping is on
     * only for the VARIATION_1 group.
     */
    fun isFranchiseGroupingEnabled(count: Int): Boolean {
        if (count <= 0) return false
        val flag = fwfHelper.flagGroupOne.getFlag(SearchFlag.FRANCHISE_GROUPING)
        return fwfHelper.resolveFlag(flag, "shop_list", "shop_list") == AbTestGroup.VARIATION_1
    }

    val isPriceRangeEnabled: Boolean
        get() = fwfHelper.resolveFlag(
            fwfHelper.flagGroupOne.getFlag(SearchFlag.PRICE_RANGE), "shop_list", "shop_list"
        ) == AbTestGroup.VARIATION_1

    /**
     * Resolved again on every read, with "shop_list" passed for both names.
     */
    val isStorePriceBadgeEnabled: Boolean
        get() = fwfHelper.flagGroupOne.getFlag(SearchFlag.STORE_PRICE_BADGE)
            .resolve(fwfHelper, "shop_list", "shop_list")

    /** The store-price badge is shown only on plain (non-campaign) search results. */
    val isPriceBadgeShown: Boolean
        get() = isStorePriceBadgeEnabled && !isCampaignSearch

    val isRewardsListingEnabled: Boolean
        get() = fwfHelper.rewardsFwfProvider.isRewardsEnabled

    /**
     * searchQuery has to be set before reload, because reload copies it into the data source
     * factory. Each submitted query gets a fresh searchScreenId.
     */
    fun submitSearchQuery(query: String) {
        searchQuery = query
        pendingQuery = null
        searchScreenId = UUID.randomUUID().toString()
        reload()
    }

    fun updateSearchOrigin(origin: String) {
        searchSource = origin
    }

    /**
     * The new list holds only this filter and replaces any earlier filters. The sorting key is
     * stored here, while reload passes only the query and the filters to the factory.
     */
    fun applySortingFilter(sortingKey: String, filter: VendorFilter) {
        this.sortingKey = sortingKey
        vendorFilters = listOf(filter)
        reload()
    }

    /**
     * Clears the state and the factory's filters but does not call reload. The results on screen
     * stay as they are until the next reload.
     */
    fun resetSorting() {
        sortingKey = null
        vendorFilters = null
        dataSourceFactory.filters = emptyList()
    }

    /**
     * searchScreenId is kept, so it still identifies the last submitted search.
     */
    fun clearSearch() {
        searchQuery = null
        pendingQuery = null
        reload()
    }

    private fun reload() {
        // A null query becomes an empty string, and null filters become an empty list.
        dataSourceFactory.query = searchQuery.orEmpty()
        dataSourceFactory.filters = vendorFilters.orEmpty()
        dataSourceFactory.refreshPending = true
        // Clearing the cursor and marking a refresh pending make the next data source load from
        // the first page.
        dataSourceFactory.cursor = null
        searchInProgress = true
        // Before any list has been built, ?. skips invalidation, and the values set above stay on
        // the factory.
        vendorsPagedList.value?.dataSource?.invalidate()
    }

    /**
     * True when a sort key is set or there is at least one filter.
     */
    fun isSearchActive(): Boolean = !sortingKey.isNullOrEmpty() || !vendorFilters.isNullOrEmpty()

    fun vendorLabelFor(isFav: Boolean): String? = if (isFav) "favourite" else null

    /**
     * A null or false isFromModulesTab both give "shop_list".
     */
    fun getHomeOrShopSource(): String = if (isFromModulesTab == true) "home" else "shop_list"

    /**
     * The home module's slug takes precedence. A missing module or slug falls back to the
     * configured slug.
     */
    fun getVendorSlug(): String? = homeModule?.slug ?: solmeLioConfig.homeModuleSlug

    fun getSearchScreenName(): String =
        if (searchConfigurations?.campaignId != null) "campaign_search_screen" else "search_screen"

    fun getSearchAnalyticsScreen(): String = "search_page"

    fun getTrackingSource(): String = searchSource

    fun getSortingKey(): String? = sortingKey

    fun getSelectedFilters(): List<VendorFilter>? = vendorFilters

    /**
     * Each argument may be null. The fragment passes nulls when it has no arguments.
     */
    interface VendorsSearchViewModelFactory {
        fun create(
            uiHomeModule: UIHomeModule?,
            isFromModulesTab: Boolean?,
            searchConfigurations: SearchConfigurations?
        ): VendorsSearchViewModel
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
