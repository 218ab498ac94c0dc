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
    // One event object supplies both the tracker name/params pair and the Braze payload.
    val event = Tracker.getSearchResultLoadedEvent(
        vendors = trackedItems,
        screenName = screenName,
        query = fragment.viewModel.searchQuery,
        searchPage = "search_screen",
        screenSource = screenSource,
        listingId = fragment.solmeLioConfig.listingId(),
        screenType = screenType,
        isFilterApplied = fragment.viewModel.isSearchActive()
    )
    // The tracker call comes first, so a throw here means the Braze event is never sent.
    fragment.tracker.navigate(fragment.requireContext(), event.getEvent().first, event.getEvent().second)
    fragment.brazeEventInterface.send(event.brazeEvent)
}
