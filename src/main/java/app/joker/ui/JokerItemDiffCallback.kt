/*
 * Uses equals for both checks, so any field change makes DiffUtil see a removal plus an insertion,
 * not an in-place update.
 */
package app.joker.ui

import androidx.recyclerview.widget.DiffUtil
import app.joker2.JokerItem

class JokerItemDiffCallback : DiffUtil.ItemCallback<JokerItem>() {
    override fun areItemsTheSame(oldItem: JokerItem, newItem: JokerItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: JokerItem, newItem: JokerItem): Boolean {
        return oldItem == newItem
    }
}
