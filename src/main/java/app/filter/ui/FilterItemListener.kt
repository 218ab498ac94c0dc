/*
 * Contract for binding a filter option without a click listener.
 */
package app.filter.ui

import filters.FilterOption

interface FilterItemListener {
	fun bind(filterItem: FilterOption)
}
