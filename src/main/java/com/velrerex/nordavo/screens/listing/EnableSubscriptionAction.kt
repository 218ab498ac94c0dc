package com.velrerex.nordavo.screens.listing

internal class EnableSubscriptionAction(private val fragment: VendorsListFragment) :
  () -> Unit {
  /**
   * Sets the subscription flag first, then shows the tooltips.
   */
  override fun invoke() {
    fragment.viewModel.setSubscriptionEnabled(true)
    fragment.showSubscriptionTooltips()
  }
}
