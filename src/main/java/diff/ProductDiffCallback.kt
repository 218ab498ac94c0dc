package diff

import androidx.recyclerview.widget.DiffUtil
import com.velrerex.ixsavia.model.Product

/** Grocery products are the same item when their ids match, and unchanged when all fields match. */
class ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean = oldItem == newItem
}
