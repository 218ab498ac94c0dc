/*
 * Shows PopupInfoItem rows in a RecyclerView through ListAdapter, which diffs each submitted list
 * with DiffCallback. Each row inflates InfoPopupItemBinding and fills its image, title and
 * subtitle from the item.
 */
package app.infopopup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payment.binding.InfoPopupItemBinding

/**
 * Lists an info popup's rows (icon, title and description).
 */
class PopupInfoAdapter : ListAdapter<PopupInfoItem, PopupInfoAdapter.ItemViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(InfoPopupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ItemViewHolder(private val binding: InfoPopupItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PopupInfoItem) {
            binding.image.setImageResource(item.icon)
            binding.title.text = item.title
            binding.subtitle.text = item.description
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<PopupInfoItem>() {
        /**
         * Rows are matched by title alone, so two items with the same title count as one row and
         * full equality decides whether it is rebound. A changed title shows up as a removal plus
         * an insertion.
         */
        override fun areItemsTheSame(oldItem: PopupInfoItem, newItem: PopupInfoItem) = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: PopupInfoItem, newItem: PopupInfoItem) = oldItem == newItem
    }
}
