package com.velrerex.nordavo.screens.search

import com.velrerex.nordavo.tracking.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.vendor.ui.VendorUiData

suspend fun trackSearchDishesExpandedCoroutine(
    uiData: VendorUiData?,
    dishName: String?,
    dishId: String?,
    categoryId: String?,
    categoryName: String?,
    fragment: VendorsSearchFragment
) {
    // The work is moved to Dispatchers.Default, and requireContext still throws if the fragment is
    // detached.
    withContext(Dispatchers.Default){
        // shopClickOrigin and screenName are fixed to "search" and "search_screen"; the dish and
        // category arguments are not part of this event.
        val event= Tracker.getSearchDishesExpandedEvent(
            uiVendor = uiData,
            shopClickOrigin = "search",
            searchTerm = fragment.viewModel.searchQuery,
            screenName = "search_screen",
            searchRequestId = fragment.viewModel.searchScreenId).getEvent()
        fragment.tracker.navigate(fragment.requireContext(),event.first,event.second)
    }

}
