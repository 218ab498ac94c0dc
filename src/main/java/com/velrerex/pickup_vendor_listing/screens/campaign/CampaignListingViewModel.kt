/*
 * Backs a campaign's paged vendor list by configuring a vendors data source factory with the
 * campaign, sorting and filters, and exposing the paged list plus the current source's load state.
 * Callers edit selectedFilters or sortingKey, then applyFilters pushes real changes into the
 * factory, reloads paging and emits a state event. Remote flags switch optional features, and the
 * campaign config drives tracking keys and search setup.
 */
package com.velrerex.pickup_vendor_listing.screens.campaign

import io.reactivex.rxjava3.disposables.CompositeDisposable
import analytics.events.ShopEventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.vendor.VendorFilter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.vendors.paging.VendorsDataSourceFactory
import featureflags.CampaignExperiment
import featureflags.PickupFlag
import featureflags.StoreFlag
import featureflags.SubscriptionFlag
import app.flags.RemoteFlags
import livedata.asImmutable
import app.checkout.model.SearchFlags
import app.checkout.model.SearchScope
import app.checkout.model.SolmeLioConfig as VendorsListingConfig
import app.pickup.vendors.PickupVendorsListData
import app.result3.Result2
import shoplist.ShopListFeature
import sponsoring.ShopSponsoringPlacement2
import app.swimlane.view.SwimlaneVendor
import app.util3.Event

class CampaignListingViewModel @AssistedInject constructor(
  compositeDisposable: CompositeDisposable,
  private val fwfHelper: RemoteFlags,
  private val solmeLioConfig: VendorsListingConfig,
  private val pickupCampaignDataSourceFactory: VendorsDataSourceFactory,
  @Assisted private val uiCampaign: UICampaign?
) : ShopListFeature(compositeDisposable, fwfHelper) {

  /**
   * Gets a new Event only when applyFilters actually changes the query, so observers react once
   * per application.
   */
  private val stateLiveData = MutableLiveData<Event<Unit>>()
  val state = stateLiveData.asImmutable()

  val vendorsList: LiveData<Result2<PickupVendorsListData>>

  val selectedFilters: MutableList<VendorFilter> = mutableListOf()
  var sortingKey = "DEFAULT"
    private set
  var scrollOffset = 0f

  /**
   * A null or empty shopClickOrigin gives list_campaign; any other value gives home_campaign.
   */
  val campaignType: String
    get() = if (solmeLioConfig.shopClickOrigin.isNullOrEmpty()) "list_campaign" else "home_campaign"
  /**
   * Must be assigned before trackChannel runs, or reading it throws
   * UninitializedPropertyAccessException.
   */
  lateinit var vendorsTracker: ShopEventTracker

  @AssistedFactory
  interface Factory {
    fun create(uiCampaign: UICampaign?): CampaignListingViewModel
  }

  private fun createPagedList(): LiveData<PagedList<SwimlaneVendor>> {
    // Prefetch is half a page, e.g. a page size of 20 gives a prefetch distance of 10.
    val pageSize = maxShopListSize
    return LivePagedListBuilder(pickupCampaignDataSourceFactory, PagedList.Config.Builder()
        .setPageSize(pageSize)
        .setEnablePlaceholders(true)
        .setPrefetchDistance(pageSize / 2)
        .build())
        .build()
  }

  var pagedList: LiveData<PagedList<SwimlaneVendor>>
    private set

  init {
    pickupCampaignDataSourceFactory.apply {
      // The campaign id, or 0 without a campaign, is set on the factory before the paged list is
      // built.
      pageNumber = uiCampaign?.id ?: 0
    }
    pagedList = createPagedList()
    // Switches to the stateLiveData of each new value of the factory's sources, so after a reload
    // it reports the new source's state.
    vendorsList = pickupCampaignDataSourceFactory.sources.switchMap { it.stateLiveData }
  }

  private fun hasFilterChanged(): Boolean {
    // A different sorting key alone counts as a change; filters are compared only when the keys
    // match.
    if (pickupCampaignDataSourceFactory.sortingKey == sortingKey) {
      // Filters are compared as flattened id lists in order, so [A(1,2)] equals [B(1),C(2)], while
      // ids [1,2] and [2,1] differ.
      val currentFilters = pickupCampaignDataSourceFactory.filters.fold(mutableListOf<String>()) { list, filter ->
        list.apply { addAll(filter.ids.toList()) }
      }
      val newFilters = selectedFilters.fold(mutableListOf<String>()) { list, filter ->
        list.apply { addAll(filter.ids.toList()) }
      }
      if (currentFilters == newFilters) {
        return false
      }
    }
    return true
  }

  fun applyFilters() {
    if (hasFilterChanged()) {
      pickupCampaignDataSourceFactory.apply {
        sortingKey = this@CampaignListingViewModel.sortingKey
        // A copy is stored, so later edits to selectedFilters don't reach the factory until the
        // next apply.
        filters = selectedFilters.toList()
        useGlobalSearch = true
      }
      // Invalidating makes the paging builder create a new source with these settings; if no list
      // has been delivered yet, nothing is invalidated.
      pagedList.value?.dataSource?.invalidate()
      notifyFiltersApplied()
    }
  }

  fun applySortingAndFilter(sortingKey: String, selectedFilter: VendorFilter) {
    // Any previous filters are replaced by the single given one before applying.
    this.sortingKey = sortingKey
    selectedFilters.apply {
      clear()
      add(selectedFilter)
    }
    applyFilters()
  }

  private fun notifyFiltersApplied() {
    stateLiveData.value = Event(Unit)
  }

  val trackingSourceKey: String
    get() = when {
      selectedFilters.isNotEmpty() -> "campaign_sort_filters"
      solmeLioConfig.shopClickOrigin.isNullOrEmpty().not() -> solmeLioConfig.shopClickOrigin!!
      else -> "channel"
    }

  fun trackChannel() {
    vendorsTracker.trackShopEvent("shop_list", "channel", solmeLioConfig.homeModuleSlug.orEmpty())
  }

  fun isSortAndFilterInCampaignEnabled(): Boolean = fwfHelper.campaignExperiments
      .flag(CampaignExperiment.SORT_AND_FILTER_IN_CAMPAIGN_AB)
      .isEnabled(fwfHelper, "shop_list", "shop_list")

  fun isStorePriceBadgeEnabled(): Boolean = fwfHelper.storeFlags()
      .flag(StoreFlag.STORE_PRICE_BADGE)
      .isEnabled(fwfHelper, "shop_list", "shop_list")

  fun isShopListAvailable(): Boolean {
    val variant = fwfHelper.dynamicVendorSearchHintAb
    // The variant is tracked on every call, before its enabled state is returned.
    fwfHelper.track(variant, "shop_list", "shop_list")
    return variant.isEnabled
  }

  fun isHRewardsEnabled(): Boolean = fwfHelper.subscriptionFlags()
      .isEnabled(SubscriptionFlag.HREWARDS_VENDOR_LISTING_CAMPAIGN)

  fun isPrepTimeUpFrontEnabled(): Boolean = fwfHelper.pickupFlags
      .flag(PickupFlag.PICKUP_V1_PREP_TIME_UP_FRONT)
      .isEnabled(fwfHelper, "shop_list", "shop_list")

  fun getShopListType(isSwimlane: Boolean = false): ShopSponsoringPlacement2 {
    // Swimlane wins; otherwise no filters with the DEFAULT key give the list placement, and
    // anything else, e.g. DEFAULT with one filter, gives the filter placement.
    return if (isSwimlane) {
      ShopSponsoringPlacement2.SHOP_LIST_SWIMLANE
    } else if (selectedFilters.isEmpty() && sortingKey == "DEFAULT") {
      ShopSponsoringPlacement2.SHOP_LIST_LIST
    } else {
      ShopSponsoringPlacement2.SHOP_LIST_FILTER
    }
  }

  fun createSearchConfigurations(): SearchConfigurations {
    // A null homeModuleId selects LISTING_CAMPAIGN, and any id selects HOME_CAMPAIGN.
    return SearchConfigurations(
        flags = SearchFlags(
            showSuggestions = false,
            enableAutocomplete = false),
        campaignId = uiCampaign?.id,
        searchEntry = if (solmeLioConfig.homeModuleId == null) SearchScope.LISTING_CAMPAIGN else SearchScope.HOME_CAMPAIGN)
  }
}
