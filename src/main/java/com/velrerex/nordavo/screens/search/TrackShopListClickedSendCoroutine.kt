/*
 * Reports a tap on a shop in the search list. The event combines the tapped shop, its position and
 * sponsoring placement with the view model's search query, request id, result type, sorting key
 * and filters, then goes through the fragment's tracker.
 */
package com.velrerex.nordavo.screens.search

import com.velrerex.nordavo.tracking.Tracker
import sponsoring.ShopSponsoringPlacement
import app.vendor.ui.VendorUiData

suspend fun trackShopListClickedSendCoroutine(
    fragment: VendorsSearchFragment, isFav: Boolean,
    shop: VendorUiData, position: Int?,
    screenName: String,
    screenSource: String?,
    vendorSponsoring: ShopSponsoringPlacement?
) {
    // screenSource is sent as screenType, while eventOrigin comes from the view model's
    // searchSource; position and sponsoring may be null.
    val event = Tracker.getShopClickedEvent(
        uiVendor = shop,
        shopClickOrigin = fragment.viewModel.searchResultType,
        searchTerm = fragment.viewModel.searchQuery,
        screenName = screenName,
        screenType = screenSource,
        eventOrigin = fragment.viewModel.searchSource,
        searchRequestId = fragment.viewModel.searchScreenId,
        position = position,
        homeModuleSlug = fragment.viewModel.getVendorSlug(),
        shopSponsoringPlacement = vendorSponsoring,
        sortingKey = fragment.viewModel.getSortingKey(),
        selectedFilters = fragment.viewModel.vendorFilters,
    )
    // Unlike the result-loaded event, nothing goes to brazeEventInterface; only the tracker
    // receives this click.
    fragment.tracker.navigate(
        fragment.requireContext(),
        event.getEvent().first,
        event.getEvent().second
    )
}
