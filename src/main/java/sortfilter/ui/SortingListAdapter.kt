/*
 * Lists sort options as tag views built in code, diffed by ItemDiffCallback, with each row's click
 * passed up as the clicked view.
 */
package sortfilter.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.filter.view.ItemDiffCallback
import filters.FilterOption
import meals.filterview.FilterTagView

class SortingListAdapter(private val itemClicked : (view : View) -> Unit)
    : ListAdapter<FilterOption, SortingViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: SortingViewHolder, position: Int) {
        // Selection isn't changed here; a bound tag shows the option's isSelected as its checked
        // state.
        val uiFilterItem = getItem(position)
        holder.bind(uiFilterItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortingViewHolder {
        val sortRowView = FilterTagView(parent.context)
        return SortingViewHolder(sortRowView,itemClicked)
    }
}
