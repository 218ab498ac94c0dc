/*
 * Compares swimlanes by reference only, so an equal but newly built swimlane counts as one removed
 * item plus one inserted item.
 */
package app.injectors2

import androidx.recyclerview.widget.DiffUtil
import app.swimlane4.ProductSwimlane

class SwimlaneDiffCallback : DiffUtil.ItemCallback<ProductSwimlane>() {
    override fun areItemsTheSame(oldItem: ProductSwimlane, newItem: ProductSwimlane): Boolean {
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: ProductSwimlane, newItem: ProductSwimlane): Boolean {
        return oldItem === newItem
    }
}
