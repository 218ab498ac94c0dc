/*
 * Works like QcFilterAdapter but draws BottomSheetFilterItemView rows in QcFilterSheetViewHolder,
 * declared through the QcFilterViewHolder base type.
 */
package app.filter.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.filters.BottomSheetFilterItemView
import app.filters.FilterItemCallback
import filters.FilterOption

class QcFilterSheetAdapter(private val callback: FilterItemCallback) :
    ListAdapter<FilterOption, QcFilterViewHolder>(FilterItemDiffCallback()) {

    override fun onBindViewHolder(holder: QcFilterViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QcFilterViewHolder {
        // Returning the subclass lets its bind override replace the base one, while the adapter
        // keeps the base holder type.
        return QcFilterSheetViewHolder(BottomSheetFilterItemView(parent.context), callback)
    }
}
