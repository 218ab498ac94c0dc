package com.velrerex.nordavo.screens.search

import com.velrerex.nordavo.tracking.Tracker
import sponsoring.ShopSponsoringPlacement
import app.vendor.ui.VendorUiData

/**
 * Most event fields are read from fragment.viewModel at call time, so they reflect the current
 * search state.
 */
suspend fun trackShopListClickedSendCoroutine(
    fragment: VendorsSearchFragment, isFav: Boolean,
    shop: VendorUiData, position: Int?,
    screenName: String,
    screenSource: String?,
    vendorSponsoring: ShopSponsoringPlacement?
) {
    // screenId is null when searchConfigurations or campaignId is null.
    val event = Tracker.getShopClickedEvent(
        shopData = shop,
        screenName = fragment.viewModel.searchResultType,
        screenSession = fragment.viewModel.searchSessionId,
        screenId = fragment.viewModel.searchConfigurations?.campaignId?.toString(),
        searchPage = fragment.viewModel.searchSource,
        searchSession = fragment.viewModel.searchScreenId,
        positionInSection = position,
        screenSource = screenName,
        cardLabel = fragment.viewModel.vendorLabelFor(isFav),
        customCarouselPosition = fragment.viewModel.campaignPosition,
        sourceScreen = screenSource,
        vendorSponsoring = vendorSponsoring,
        searchContext = fragment.viewModel.searchContext,
        searchFilterDetails = fragment.viewModel.vendorFilters,
    )
    // requireContext throws if the fragment is no longer attached when this runs.
    fragment.tracker.navigate(
        fragment.requireContext(),
        event.getEvent().first,
        event.getEvent().second
    )
}
