/*
 * Treats products as the same item only when fully equal, so any changed field counts as a removal
 * plus an insertion rather than an update.
 */
package app.vendor.products

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.vendor.Vendor2

class ProductDiffCallback : DiffUtil.ItemCallback<Vendor2.Product>() {
    override fun areContentsTheSame(oldItem: Vendor2.Product, newItem: Vendor2.Product): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Vendor2.Product, newItem: Vendor2.Product): Boolean {
        return oldItem == newItem
    }

}
