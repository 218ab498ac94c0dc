/*
 * Reports a shop-list-expanded tracking event for a normal fetch, combining the given vendors,
 * search request id and filter with the fragment's config and current list layout.
 */
package com.velrerex.nordavo.screens.listing

import com.velrerex.nordavo.tracking.Tracker
import filters.FilterOption
import app.vendor.ui.VendorUiData

internal class ShopListExpandedTrack(
    private val fragment: VendorsListFragment,
    private val vendors: List<VendorUiData>,
    private val requestId: String?,
    private val filter: FilterOption
) {
    suspend operator fun invoke() {
        // The built event's first and second parts go to the tracker's navigate call;
        // requireContext throws if the fragment is detached.
        Tracker.getShopListExpandedEvent(vendors, shopListTrigger = "normal_fetch", screenType = "shop_list", screenName = "shop_list", listingPageType = "listing_page", homeModuleSlug = fragment.solmeLioConfig.homeModuleSlug, searchRequestId = requestId, filter = filter, currentListView = fragment.viewModel.getShopListLayout()).let {
            fragment.tracker.navigate(fragment.requireContext(), it.getEvent().first, it.getEvent().second)
        }
    }
}
