/*
 * Wraps the fragment's filter reset as a no-argument callback for listeners.
 */
package com.velrerex.nordavo.screens.listing

internal class ClearFiltersAction(private val fragment: VendorsListFragment) :
  () -> Unit {
  override fun invoke() {
    fragment.clearFilters()
  }
}
