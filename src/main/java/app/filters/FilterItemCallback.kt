package app.filters

import model.FilterOption

/**
 * Callback receiving the single filter option a user acted on.
 */
interface FilterItemCallback {
    fun onFilterItem(filterItem: FilterOption)
}
