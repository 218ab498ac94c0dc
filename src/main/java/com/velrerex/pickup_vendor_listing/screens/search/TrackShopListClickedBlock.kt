package com.velrerex.pickup_vendor_listing.screens.search

import sponsoring.ShopSponsoringPlacement2
import analytics.events.ShopTrackingMapper
import app.vendor.ui.VendorUiData

internal suspend fun PickupVendorsSearchFragment.trackShopListClickedBlock(
    isSponsored: Boolean,
    shop: VendorUiData?,
    position: Int?,
    searchId: String,
    filter: String,
    productToOpen: ShopSponsoringPlacement2
) {
    // Each value is read from the view model when the click is tracked.
    val searchQuery = viewModel.searchTerm()
    val brandCode = viewModel.brandCode()
    val shopReorderItems = viewModel.shopReorderItems()
    val servedBy = viewModel.servedBy()
    // The toggle value depends on whether the clicked shop is sponsored.
    val addToCartToggle = viewModel.addToCartToggle(isSponsored)
    val presentation = viewModel.presentation()
    // Campaign id as text; null when there are no search configurations or no campaign id.
    val audience = viewModel.searchConfigurations()?.campaignId?.toString()
    val vertical = viewModel.vendorFilters()
    val location = viewModel.location()
    val (event, params) = ShopTrackingMapper.vendorDetailParams(
        shop = shop,
        searchQuery = searchQuery,
        shopReorderItems = shopReorderItems,
        audience = audience,
        brandCode = brandCode,
        servedBy = servedBy,
        shopIndex = position,
        searchId = searchId,
        addToCartToggle = addToCartToggle,
        presentation = presentation,
        filterName = filter,
        productToOpen = productToOpen,
        location = location,
        vertical = vertical,
    ).toTrackingEvent()
    tracker.handle(requireContext(), event, params)
}
