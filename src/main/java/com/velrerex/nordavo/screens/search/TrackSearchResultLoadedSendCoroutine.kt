/*
 * Builds one search-result-loaded event from the tracked vendors and the view model's search
 * state, then sends it twice: through the tracker, and its brazeEvent through brazeEventInterface.
 */
package com.velrerex.nordavo.screens.search

import com.velrerex.nordavo.tracking.Tracker
import app.vendor.ui.VendorUiData

suspend fun trackSearchResultLoadedSendCoroutine(
    fragment: VendorsSearchFragment,
    trackedItems: List<VendorUiData>,
    screenName: String,
    screenSource: String?,
    screenType: String?
) {
    val event = Tracker.getSearchResultLoadedEvent(
        vendorsList = trackedItems,
        screenName = screenName,
        searchTerm = fragment.viewModel.searchQuery,
        searchRequestId = fragment.viewModel.searchScreenId,
        eventOrigin = screenSource,
        homeModuleSlug = fragment.viewModel.getVendorSlug(),
        screenType = screenType,
        inStorPriceAllowed = fragment.viewModel.isPriceBadgeShown
    )
    // getEvent() is called once for the name and again for the parameters, both on the same event
    // object.
    fragment.tracker.navigate(fragment.requireContext(), event.getEvent().first, event.getEvent().second)
    fragment.brazeEventInterface.track(event.brazeEvent)
}
