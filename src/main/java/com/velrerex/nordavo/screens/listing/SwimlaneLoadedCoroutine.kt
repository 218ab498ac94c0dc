/*
 * Moves swimlane-loaded tracking onto the Default dispatcher for the duration of one call.
 */
package com.velrerex.nordavo.screens.listing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.swimlane.view.UISwimlane

internal class SwimlaneLoadedCoroutine(private val swimlane: UISwimlane, private val fragment: VendorsListFragment) {

    // Tracking runs off the main thread.
    suspend operator fun invoke() {
        // withContext suspends the caller until tracking completes, so the caller waits for it.
        withContext(Dispatchers.Default) {
            SwimlaneLoadedTrack(swimlane, fragment).invoke()
        }
    }
}
