/*
 * Builds the cuisine-swiped event from the filter options and the query text. It sends the event
 * through the fragment's tracker on the default dispatcher, and the caller suspends until that
 * finishes.
 */
package com.velrerex.qc_talnebex.screens.listing

import com.velrerex.qc_talnebex.tracking.QcTracker
import filters.FilterOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun trackFiltersSwiped(filters: List<FilterOption>, query: String, fragment: IxvoMexListFragment) {
    withContext(Dispatchers.Default) {
        val event = QcTracker.getCuisineSwipedEvent(filters, query).event
        fragment.tracker.handle(fragment.requireContext(), event.first, event.second)
    }
}
