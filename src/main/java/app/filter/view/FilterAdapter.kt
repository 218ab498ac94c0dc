package app.filter.view

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import cart.options.OptionCheckListener
import cart.options.OptionSelectListener
import recycler.BaseViewHolder
import sortfilter.ui2.HorizontalSortFilterView
import sortfilter.ui2.SortFilterChipView
import sortfilter.ui2.SortFilterType
import uimodel.UIExposed

class FilterAdapter(
    private val context: Context,
    private val filterActionsCallback: OptionCheckListener,
    private val bottomSheetActionsCallback: OptionSelectListener
) : ListAdapter<UIExposed, BaseViewHolder>(FilterDiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // View types 0 and 1 come from getItemViewType; any value other than 0 gets the horizontal
        // filter view.
        return when (viewType) {
            0 -> ExposedKitchenViewHolder(SortFilterChipView(context), bottomSheetActionsCallback)
            else -> FilterViewHolder(HorizontalSortFilterView(context), filterActionsCallback)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            // Only the exposed-kitchen type gets the chip view; every other type, including
            // unknown ones, maps to 1.
            SortFilterType.EXPOSED_KITCHEN.value -> 0
            else -> 1
        }
    }

    class FilterDiffCallback : DiffUtil.ItemCallback<UIExposed>() {
        /**
         * Only the selected flag is compared, so a change to any other field of data doesn't
         * rebind the row.
         */
        override fun areContentsTheSame(oldItem: UIExposed, newItem: UIExposed): Boolean {
            return oldItem.data.selected == newItem.data.selected
        }

        /**
         * Row identity is the code, so a selection change updates the existing row in place.
         */
        override fun areItemsTheSame(oldItem: UIExposed, newItem: UIExposed): Boolean {
            return oldItem.data.code == newItem.data.code
        }

    }

}
