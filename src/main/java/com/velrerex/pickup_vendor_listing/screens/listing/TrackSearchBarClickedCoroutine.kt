/*
 * Reports a search bar click to the fragment's tracker, tagged with the home module slug.
 */
package com.velrerex.pickup_vendor_listing.screens.listing

import analytics.events.ShopTrackingMapper

/** Tracks a click on the search bar. */
internal class TrackSearchBarClickedCoroutine(
    private val fragment: PickupVendorsListFragment
) {

    operator fun invoke() {
        ShopTrackingMapper.restaurantParams(fragment.solmeLioConfig.homeModuleSlug).toEvent().let {
            // Runs on the calling thread; requireContext throws if the fragment is detached.
            fragment.tracker.handle(fragment.requireContext(), it.first, it.second)
        }
    }
}
