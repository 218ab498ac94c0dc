package app.filter.ui

import app.filter.model.FilterOption

interface FilterItemListener {
	/**
	 * Binds an item without taking a click listener, unlike FilterItemBinder.
	 */
	fun bind(filterItem: FilterOption)
}
