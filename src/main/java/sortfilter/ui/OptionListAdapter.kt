/*
 * Shows filter options as chip rows in a RecyclerView, diffed by ItemDiffCallback; every holder
 * shares one click callback and the language flag.
 */
package sortfilter.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.filter.view.ItemDiffCallback
import filters.FilterOption
import meals.filterview.FilterChipView

class OptionListAdapter(private val optionItemViewClicked : () -> Unit,
                        private val isArabic : Boolean)
    : ListAdapter<FilterOption, OptionViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val uiFilterItem = getItem(position)
        holder.bind(uiFilterItem,isArabic)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        // Each row is a chip view built in code, not inflated from a layout.
        val optionRowView = FilterChipView(parent.context)
        return OptionViewHolder(optionRowView,optionItemViewClicked)
    }
}
