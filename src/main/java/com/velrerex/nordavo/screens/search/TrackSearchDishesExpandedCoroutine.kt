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
        // source and screenName are fixed to "search" and "search_screen" whatever the caller
        // passes.
        val event= Tracker.getSearchDishesExpandedEvent(
            shopData = uiData,
            source = "search",
            dishName = dishName,
            dishId =  dishId,
            screenName = "search_screen",
            categoryId = categoryId,
            categoryName = uiData?.categoryName,
            price = categoryName).getEvent()
        fragment.tracker.navigate(fragment.requireContext(),event.first,event.second)
    }

}
