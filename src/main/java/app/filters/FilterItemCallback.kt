/*
 * Callback that receives a single filter option through onFilterItem.
 */
package app.filters

import filters.FilterOption

interface FilterItemCallback {
    fun onFilterItem(filterItem: FilterOption)
}
