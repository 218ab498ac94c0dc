package com.velrerex.nordavo.screens.search

import com.velrerex.vendor.SearchSuggestionSection
import com.velrerex.nordavo.tracking.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun List<SearchSuggestionSection>.trackSearchDetailsLoadedCoroutine(fragment: VendorsSearchFragment) {
    // Event building runs on Dispatchers.Default, and requireContext throws if the fragment has
    // detached by then.
    withContext(Dispatchers.Default){
        // Null verticals pass "restaurant". Otherwise they are joined with the default ", " separator,
        // e.g. [a, b] gives "a, b".
        val event = Tracker.getSearchDetailsLoaded(this@trackSearchDetailsLoadedCoroutine,fragment.viewModel.searchQuery,fragment.viewModel.uiHomeModule?.verticals?.joinToString() ?: "restaurant").getEvent()
        fragment.tracker.navigate(fragment.requireContext(),event.first,event.second)
    }

}
