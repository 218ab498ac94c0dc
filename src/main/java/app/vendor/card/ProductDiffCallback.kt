/*
 * Compares products for ListAdapter by whole-object equality in both checks.
 */
package app.vendor.card

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.vendor.Vendor2

class ProductDiffCallback : DiffUtil.ItemCallback<Vendor2.Product>() {
    override fun areItemsTheSame(
        oldItem: Vendor2.Product,
        newItem: Vendor2.Product
    ): Boolean {
        // Any changed field makes the items count as different, so DiffUtil treats a changed
        // product as a removal plus an insertion.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: Vendor2.Product,
        newItem: Vendor2.Product
    ): Boolean {
        return oldItem == newItem
    }
}
