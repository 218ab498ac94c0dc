/*
 * Callback through which a chosen filter option is reported.
 */
package app.filter.ui3

import filters.FilterOption

interface FilterItemListener {

    fun onFilterSelected(filterItem: FilterOption)
}
