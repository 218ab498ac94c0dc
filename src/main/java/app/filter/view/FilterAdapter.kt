/*
 * Shows filter items in a RecyclerView: a chip row for the exposed-kitchen type and a horizontal
 * filter row for every other type. The item's type string picks a view type number.
 * onCreateViewHolder turns that number back into a holder with the matching listener. DiffUtil
 * matches rows by option key and compares only their selection.
 */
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
import filters.CartItem2

class FilterAdapter(
    private val context: Context,
    private val filterActionsCallback: OptionCheckListener,
    private val bottomSheetActionsCallback: OptionSelectListener
) : ListAdapter<CartItem2, BaseViewHolder>(FilterDiffCallback()) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> ExposedKitchenViewHolder(SortFilterChipView(context), bottomSheetActionsCallback)
            else -> FilterViewHolder(HorizontalSortFilterView(context), filterActionsCallback)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an item whose type equals EXPOSED_KITCHEN's value gets 0 and a chip view;
        // any other type, including an unknown one, gets 1.
        return when (getItem(position).type) {
            SortFilterType.EXPOSED_KITCHEN.value -> 0
            else -> 1
        }
    }

    class FilterDiffCallback : DiffUtil.ItemCallback<CartItem2>() {
        override fun areContentsTheSame(oldItem: CartItem2, newItem: CartItem2): Boolean {
            // Only the selection is compared, so an item whose other fields change while its
            // selection stays the same is not rebound.
            return oldItem.option.isSelected == newItem.option.isSelected
        }

        /**
         * Row identity is the option's key, so a selection change updates the existing row in place.
         */
        override fun areItemsTheSame(oldItem: CartItem2, newItem: CartItem2): Boolean {
            return oldItem.option.key == newItem.option.key
        }

    }

}
