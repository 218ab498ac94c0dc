/*
 * Treats two items as the same row when their titles match, and skips the rebind only when the
 * items are fully equal.
 */
package app.howitworks

import androidx.recyclerview.widget.DiffUtil

object HowItWorksDiffCallback : DiffUtil.ItemCallback<HowItWorksItem>() {
    override fun areItemsTheSame(oldItem: HowItWorksItem, newItem: HowItWorksItem): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: HowItWorksItem, newItem: HowItWorksItem): Boolean {
        return oldItem == newItem
    }

}
