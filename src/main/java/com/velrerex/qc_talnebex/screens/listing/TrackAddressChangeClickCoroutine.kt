/*
 * Builds the address-updated click event and passes it to the fragment's tracker on the default
 * dispatcher.
 */
package com.velrerex.qc_talnebex.screens.listing

import com.velrerex.qc_talnebex.tracking.QcTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun trackAddressChangeClick(address: String, fragment: IxvoMexListFragment) {
    withContext(Dispatchers.Default) {
        val event = QcTracker.getAddressUpdatedClicked(address).event
        // requireContext throws if the fragment has detached before this block runs.
        fragment.tracker.handle(fragment.requireContext(), event.first, event.second)
    }
}
