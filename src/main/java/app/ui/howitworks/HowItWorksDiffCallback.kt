/*
 * Tells ListAdapter how to diff HowItWorksItem lists: rows with the same title count as one item,
 * which is redrawn only if any field differs.
 */
package app.ui.howitworks

import androidx.recyclerview.widget.DiffUtil

object HowItWorksDiffCallback : DiffUtil.ItemCallback<HowItWorksItem>() {
    override fun areContentsTheSame(oldItem: HowItWorksItem, newItem: HowItWorksItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: HowItWorksItem, newItem: HowItWorksItem): Boolean {
        // Two distinct items with a duplicate title are treated as the same row.
        return oldItem.title == newItem.title
    }
}
