/*
 * Lists FilterOption items as CheckableFilterView rows inside QcFilterViewHolder. Every tap goes
 * to the FilterItemCallback through onFilterItem, whatever the option's selection state.
 */
package app.filter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.filters.CheckableFilterView
import app.filters.FilterItemCallback
import filters.FilterOption

class QcFilterAdapter(private val qcFilterBottomSheetCallback: FilterItemCallback) :
    ListAdapter<FilterOption, QcFilterViewHolder>(FilterItemDiffCallback()) {

    override fun onBindViewHolder(holder: QcFilterViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QcFilterViewHolder {
        // CheckableFilterView is passed as the holder's FilterItemBinder, and the holder also
        // casts it to View.
        return QcFilterViewHolder(CheckableFilterView(parent.context), qcFilterBottomSheetCallback)
    }
}
