/*
 * Contract for views that show a filter option and take a click listener.
 */
package app.filter.ui

import android.view.View
import filters.FilterOption

interface FilterItemBinder {
	fun bind(filterItem: FilterOption, onClickListener: View.OnClickListener)
}
