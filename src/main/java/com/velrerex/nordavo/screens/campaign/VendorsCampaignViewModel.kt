/*
 * Holds the state of a campaign vendor list. It pages vendors from a data source factory keyed by
 * the campaign id, and keeps a pending sort order and filter list that the screen edits.
 * applyFilters copies those choices into the factory only when they differ, invalidates the
 * current data source so paging reloads, and posts a refresh event. The other methods read remote
 * flags and the listing config to answer feature checks and to label tracking, sponsoring
 * placement and search entry.
 */
package com.velrerex.nordavo.screens.campaign

import io.reactivex.disposables.CompositeDisposable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.velrerex.hs_core.model.SearchConfigurations
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.vendor.VendorFilter
import com.velrerex.nordavo.repository.model.Result
import com.velrerex.nordavo.tracking.VendorsTracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dependency.factory.CampaignDataSourceFactory
import featureflags.CampaignExperiment
import featureflags.ListingFlag
import featureflags.PickupFlag
import featureflags.SubscriptionFlag
import app.checkout.model.SearchFlags
import app.checkout.model.SearchScope
import app.checkout.model.SolmeLioConfig as VendorsListingConfig
import livedata.asLiveData
import app.flags.RemoteFlags
import sponsoring.ShopSponsoringPlacement
import app.swimlane.view.SwimlaneVendor
import app.util3.Event
import app.vendorlist.VendorsListData
import app.nordavo.inject.ShopListExperiment

class VendorsCampaignViewModel @AssistedInject constructor(
    compositeDisposable: CompositeDisposable,
    private val fwfHelper: RemoteFlags,
    private val solmeLioConfig: VendorsListingConfig,
    private val campaignDataSourceFactory: CampaignDataSourceFactory,
    @Assisted private val campaign: UICampaign?
) : ShopListExperiment(compositeDisposable, fwfHelper) {
    @AssistedFactory
    interface Factory {
        fun create(campaign: UICampaign?): VendorsCampaignViewModel
    }

    /**
     * Must be assigned before trackScreenView runs, or the lateinit access throws.
     */
    lateinit var vendorsTracker: VendorsTracker

    /**
     * Fed only by postRefreshEvent, which applyFilters calls after a real change.
     */
    private val refreshEvents = MutableLiveData<Event<Unit>>()
    val refreshLiveData: LiveData<Event<Unit>> = refreshEvents.asLiveData()

    /**
     * Pending filters edited by the screen; they reach the data source only through applyFilters.
     */
    val vendorFilters = mutableListOf<VendorFilter>()
    var sortOrder = "DEFAULT"
        private set
    var scrollOffset: Float = 0f

    var vendorsPagedList: LiveData<PagedList<SwimlaneVendor>>
        private set
    val vendorsListLiveData: LiveData<Result<VendorsListData>>

    init {
        // A missing campaign gives campaign id 0.
        campaignDataSourceFactory.campaignId = campaign?.id ?: 0
        vendorsPagedList = createPagedList()
        // Follows whichever data source the factory currently exposes and forwards that source's
        // result LiveData, so a source created after invalidation is picked up.
        vendorsListLiveData = campaignDataSourceFactory.getDataSourceLiveData().switchMap { it.getResultLiveData() }
    }

    private fun createPagedList(): LiveData<PagedList<SwimlaneVendor>> {
        val limit = getShopListLimit()
        return LivePagedListBuilder(
            campaignDataSourceFactory, PagedList.Config.Builder().apply {
                setPageSize(limit)
                setEnablePlaceholders(true)
                // The first-load hint is half the page size, so a limit of 20 gives pages of 20
                // and a hint of 10.
                setInitialLoadSizeHint(limit / 2)
            }.build()
        ).build()
    }

    /**
     * Compares the sort order and the flattened ids of all filters in sequence, so the same ids in
     * a different order count as a change.
     */
    private fun hasFilterChanges(): Boolean = campaignDataSourceFactory.sortOrder != sortOrder ||
        campaignDataSourceFactory.vendorFilters.flatMap { it.ids } != vendorFilters.flatMap { it.ids }

    fun isPickupPrepTimeUpFrontEnabled(): Boolean {
        return fwfHelper.pickupFlags.variant(PickupFlag.PICKUP_V1_PREP_TIME_UP_FRONT)
            .isEnabled(fwfHelper, "shop_list", "shop_list")
    }

    fun applyFilters() {
        if (!hasFilterChanges()) return
        campaignDataSourceFactory.apply {
            this.sortOrder = this@VendorsCampaignViewModel.sortOrder
            vendorFilters.clear()
            vendorFilters.addAll(this@VendorsCampaignViewModel.vendorFilters)
            premiumEnabled = true
        }
        // Invalidating the current source makes the paged list build a fresh one from the updated
        // factory.
        vendorsPagedList.value?.dataSource?.invalidate()
        postRefreshEvent()
    }

    /**
     * Replaces any earlier filters with the single selected one before applying.
     */
    fun onSortSelected(sortingKey: String, selectedFilter: VendorFilter) {
        sortOrder = sortingKey
        vendorFilters.apply {
            clear()
            add(selectedFilter)
        }
        applyFilters()
    }

    fun trackScreenView() {
        vendorsTracker.trackScreenOpened("shop_list", "channel", solmeLioConfig.homeModuleSlug)
    }

    fun isStorePriceBadgeEnabled(): Boolean {
        return fwfHelper.listingFlags.variant(ListingFlag.STORE_PRICE_BADGE)
            .isEnabled(fwfHelper, "shop_list", "shop_list")
    }

    fun isSortAndFilterInCampaignEnabled(): Boolean {
        return fwfHelper.campaignExperiments.variant(CampaignExperiment.SORT_AND_FILTER_IN_CAMPAIGN_AB)
            .isEnabled(fwfHelper, "shop_list", "shop_list")
    }

    fun searchConfigurations() = SearchConfigurations(
        flags = SearchFlags(false, false),
        campaignId = campaign?.id,
        searchEntry = if (solmeLioConfig.homeModuleId != null) SearchScope.HOME_CAMPAIGN else SearchScope.LISTING_CAMPAIGN
    )

    /**
     * Resolves the variant against the remote flags before reading isEnabled.
     */
    fun isFwfVariantEnabled(): Boolean {
        val variant = fwfHelper.searchInCampaignScreenAb
        fwfHelper.resolve(variant, "shop_list", "shop_list")
        return variant.isEnabled
    }

    /**
     * Any filters win; otherwise a null or empty click origin falls back to channel.
     */
    fun sourceName(): String? {
        return when {
            vendorFilters.isNotEmpty() -> "campaign_sort_filters"
            solmeLioConfig.shopClickOrigin.isNullOrEmpty() -> "channel"
            else -> solmeLioConfig.shopClickOrigin
        }
    }

    /**
     * A swimlane tap wins; with no filters and DEFAULT sort the plain list placement applies, else
     * the filter placement.
     */
    fun listingType(isAfterSwimlaneTap: Boolean = false) = when {
        isAfterSwimlaneTap -> ShopSponsoringPlacement.SHOP_LIST_SWIMLANE
        vendorFilters.isEmpty() && sortOrder == "DEFAULT" ->
            ShopSponsoringPlacement.SHOP_LIST_LIST
        else -> ShopSponsoringPlacement.SHOP_LIST_FILTER
    }

    private fun postRefreshEvent() {
        refreshEvents.postValue(Event(Unit))
    }

    fun isHRewardsCampaignEnabled(): Boolean {
        return fwfHelper.subscriptionFlags.isEnabled(SubscriptionFlag.HREWARDS_VENDOR_LISTING_CAMPAIGN)
    }

    /**
     * Uses the same null-or-empty test on shopClickOrigin as sourceName.
     */
    fun campaignType(): String {
        return if (solmeLioConfig.shopClickOrigin.isNullOrEmpty()) "list_campaign" else "home_campaign"
    }
}
