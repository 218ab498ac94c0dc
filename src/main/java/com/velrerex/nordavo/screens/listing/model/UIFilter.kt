/*
 * Groups filters under a title, type and icon. Only filters has no default, and it may be null.
 */
package com.velrerex.nordavo.screens.listing.model

import com.velrerex.vendor.FilterGroup

data class UIFilter(
  val title: String = "",
  val type: String = "",
  val iconUrl: String = "",
  val multiSelection: Boolean = false,
  val filters: List<FilterGroup.Filter>?) {
}
