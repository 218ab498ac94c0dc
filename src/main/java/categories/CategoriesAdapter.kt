/*
 * Shows category tiles in a RecyclerView, where each entry is either a real category or a "view
 * all" tile. Submitted lists are diffed by plain equality. Each row's layout is picked from a span
 * value the caller supplies per position. Taps go back through the adapter, so the item at the
 * tapped position decides which callback runs.
 */
package categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ixsavia.core.common.image.ImageSize
import app.ixsavia.core.common.image.loadImage
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.Category
import home.CategoryViewType

class CategoriesAdapter(
    private val onItemClick: (category: Category) -> Unit,
    private val onViewMoreClick: (() -> Unit)? = null,
    private val getCategoriesV2Span: (position: Int) -> Int
) : ListAdapter<CategoryV2Item, CategoriesAdapter.CategoryViewHolder>(DiffCallback()) {

    private class DiffCallback : DiffUtil.ItemCallback<CategoryV2Item>() {
        /**
         * Identity and contents both use equality, so a Normal whose category changed counts as a
         * different item and is animated as a removal plus an insertion rather than an in-place
         * change.
         */
        override fun areItemsTheSame(old: CategoryV2Item, new: CategoryV2Item): Boolean =
            old == new

        override fun areContentsTheSame(old: CategoryV2Item, new: CategoryV2Item): Boolean =
            old == new
    }

    inner class CategoryViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val imageView: ImageView = containerView.findViewById(R.id.imageView)
        private val textView: TextView = containerView.findViewById(R.id.textView)
        private val cardView: View = containerView.findViewById(R.id.cardView)

        fun bind(categoryItem: CategoryV2Item, position: Int) {
            when (categoryItem) {
                is CategoryV2Item.Normal -> {
                    val imageUrl = categoryItem.category.imageUrls.firstOrNull()
                    imageView.loadImage(imageUrl?.url, R.drawable.product_tile_placeholder, ImageSize.SMALL)

                    textView.text = categoryItem.category.name

                    // The position is read when the click happens, and the item is looked up
                    // again at that point.
                    cardView.setOnClickListener {
                        val currentPosition = bindingAdapterPosition
                        // bindingAdapterPosition is NO_POSITION once the holder is no longer tied
                        // to an adapter position, such as after removal, so such taps are ignored.
                        if (currentPosition != RecyclerView.NO_POSITION) onClick(currentPosition)
                    }
                }

                is CategoryV2Item.ViewAll -> {
                    imageView.loadImage("", R.drawable.ic_view_all, ImageSize.SMALL)
                    textView.text = containerView.resources.getString(R.string.view_all)

                    cardView.setOnClickListener {
                        val currentPosition = bindingAdapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) onClick(currentPosition)
                    }
                }
            }
        }
    }

    /**
     * The view type here is the value from getCategoriesV2Span, so that callback must only return
     * the NORMAL or HIGHLIGHTED span value; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, spanValue: Int): CategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val view = if (spanValue == CategoryViewType.NORMAL.spanValue) {
            layoutInflater.inflate(R.layout.ixsavia_new_item_category, parent, false)
        } else if (spanValue == CategoryViewType.HIGHLIGHTED.spanValue) {
            layoutInflater.inflate(R.layout.hightlighted_category_item, parent, false)
        } else {
            throw IllegalArgumentException("Unsupported item view type")
        }

        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    fun onClick(position: Int) {
        // A Normal item passes its category to onItemClick; a ViewAll tap calls onViewMoreClick,
        // and does nothing when that callback is null.
        when (getItem(position)) {
            is CategoryV2Item.Normal -> onItemClick((getItem(position) as CategoryV2Item.Normal).category)
            is CategoryV2Item.ViewAll -> onViewMoreClick?.invoke()
        }
    }

    /**
     * Using the span value as the view type ties the inflated layout to the same per-position
     * value the caller uses for spans.
     */
    override fun getItemViewType(position: Int) = getCategoriesV2Span(position)
}
