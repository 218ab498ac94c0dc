/*
 * Contract for filling a filter row from an option and a click listener.
 */
package app.filter.ui3

import android.view.View

import filters.FilterOption

interface FilterItemBinder {

    fun bind(
        filterItem: FilterOption,
        onClickListener: View.OnClickListener
    )
}
