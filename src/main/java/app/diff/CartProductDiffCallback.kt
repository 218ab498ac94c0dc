package app.diff

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.ixsavia.model.Product

/**
 * Products are the same item when their ids match; their contents are the same when every field,
 * cart count included, is equal, so a changed quantity rebinds the row.
 */
class CartProductDiffCallback : DiffUtil.ItemCallback<Product>() {

    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean =
        oldItem == newItem
}
