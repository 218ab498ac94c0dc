package filter.ui

import androidx.recyclerview.widget.DiffUtil
import ui_model.UIFilterItem

class FilterItemDiffCallback : DiffUtil.ItemCallback<UIFilterItem>() {
    override fun areContentsTheSame(oldItem: UIFilterItem, newItem: UIFilterItem) = oldItem == newItem
    /**
     * Rows match by id. Full equality then decides whether a row is rebound.
     */
    override fun areItemsTheSame(oldItem: UIFilterItem, newItem: UIFilterItem) = oldItem.id == newItem.id
}
