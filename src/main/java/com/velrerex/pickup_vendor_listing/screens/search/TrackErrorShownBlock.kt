/*
 * Sends the error-shown analytics event that the view model assembles, using the fragment's
 * tracker.
 */
package com.velrerex.pickup_vendor_listing.screens.search

internal suspend fun PickupVendorsSearchFragment.trackErrorShownBlock() {
  val (event, params) = viewModel.buildAnalyticsParams()
  tracker.handle(requireContext(), event, params)
}
