package app.filter.ui3

import model.FilterOption

/**
 * Receives the FilterOption the user chose.
 */
interface FilterItemListener {

    fun onFilterSelected(filterItem: FilterOption)
}
