package selection

import filters.FilterOption

/**
 * Receives the cuisine confirmed in the cuisines sheet; null when none was selected.
 */
interface CuisineSelectionListener {
    fun onSelected(option: FilterOption?)
}
