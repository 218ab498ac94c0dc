/*
 * Sends the view model's prepared errorEvent, destructured into a name and parameters, through the
 * fragment's tracker.
 */
package com.velrerex.nordavo.screens.search

suspend fun trackSearchErrorSendCoroutine(fragment: VendorsSearchFragment) {
    val (eventName, eventParams) = fragment.viewModel.errorEvent
    fragment.tracker
        .navigate(
            fragment.requireContext(),
            eventName,
            eventParams
        )
}
