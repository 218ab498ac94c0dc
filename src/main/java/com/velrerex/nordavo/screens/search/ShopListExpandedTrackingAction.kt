/*
 * Builds a shop-list-expanded tracking event from the fragment's view model, with fixed search
 * origin and screen values, and hands the event's two parts to tracker.navigate.
 */
package com.velrerex.nordavo.screens.search

import com.velrerex.nordavo.tracking.Tracker
import app.vendor.ui.VendorUiData

fun VendorsSearchFragment.trackShopListExpanedEvent(
    vendors: List<VendorUiData>,
    sectionId: String,
    sectionTitle: String,
    sectionType: String
) {
    val tracking = viewModel.run {
        Tracker.getShopListExpandedEvent(
            vendors,
            sectionId,
            "search",
            getHomeOrShopSource(),
            "search_screen",
            "search_page",
            getVendorSlug(),
            sectionTitle,
            sectionType
        )
    }

    tracker.navigate(requireContext(), tracking.getEvent().first, tracking.getEvent().second)
}
