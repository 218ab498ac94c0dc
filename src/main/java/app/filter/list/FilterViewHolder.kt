/*
 * Binds a FilterOption to a FilterItemView through BaseViewHolder's generic bind. Taps on
 * unselected options are reported to an optional ItemActionListener as added items.
 */
package app.filter.list

import android.view.View
import app.base.BaseViewHolder
import app.feedback.ui.ItemActionListener
import app.filters.FilterItemView
import filters.FilterOption

class FilterViewHolder(private val filterView: FilterItemView, private val filterActionsCallback: ItemActionListener?) : BaseViewHolder(filterView) {

    private fun onFilterClick(filter: FilterOption, view: View) {
        // Clicking an already selected filter does nothing.
        if (filter.isSelected) {
            return
        }
        filterActionsCallback?.onItemAdded(filter)
    }

    override fun bind(item: Any?, position: Int) {
        // item must be a non-null FilterOption; anything else throws on this cast.
        val filter = item as FilterOption
        // position is not used.
        filterView.bind(item) { view ->
            onFilterClick(filter, view)
        }
    }
}
