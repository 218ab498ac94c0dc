/*
 * Lets callers bind any filter item view with one option and a click listener.
 */
package app.filters

import android.view.View
import filters.FilterOption

interface FilterItemBinder {
    fun bind(
        filterItem: FilterOption,
        onClickListener: View.OnClickListener,
    )
}
