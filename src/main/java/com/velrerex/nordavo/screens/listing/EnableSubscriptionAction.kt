package com.velrerex.nordavo.screens.listing

internal class EnableSubscriptionAction(private val fragment: VendorsListFragment) :
  () -> Unit {
  /**
   * Records the tooltip as seen first, then shows the tooltips.
   */
  override fun invoke() {
    fragment.viewModel.setVendorsPreference(true)
    fragment.showSubscriptionTooltips()
  }
}
