/*
 * Compares addresses by Place2 equality in both checks, so an edited address counts as removed and
 * reinserted.
 */
package address.picker

import androidx.recyclerview.widget.DiffUtil
import app.model.Place2

class AddressPickerDiffCallback : DiffUtil.ItemCallback<Place2>() {
    override fun areItemsTheSame(oldItem: Place2, newItem: Place2): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Place2, newItem: Place2): Boolean = oldItem == newItem
}
