/*
 * Shows categories in a RecyclerView and diffs submitted lists by category id, then by equality.
 * Each position's view type is the span from getCategoriesSpan, which chooses the layout. A card
 * click goes through onItemClicked, which moves the highlight when highlighting is on and then
 * calls the shared click listener.
 */
package home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.model.Category
import app.ixsavia.core.common.image.ImageSize
import app.ixsavia.core.common.image.loadImage

class CategoryListAdapter(
    @LayoutRes private val layoutResId: Int,
    private val getCategoriesSpan: (Int) -> Int
) :
    ListAdapter<Category, CategoryListAdapter.CategoryViewHolder>(CategoryListAdapter.CategoryDiffCallback()) {

    /**
     * Receives the clicked category and its adapter position; while null, a click can still move
     * the highlight but reports nothing.
     */
    private var onCategoryClickListener: ((Category, Int) -> Unit)? = null
    /**
     * While false, updateHighlight changes neither highlightedPosition nor any row.
     */
    private var highlightEnabled = false
    private var highlightedPosition = -1

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    /**
     * viewType is the span getItemViewType returned: span 2 inflates the fixed highlighted layout,
     * span 1 the layoutResId passed in, and any other span, such as 3, throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return when (viewType) {
            CategoryViewType.HIGHLIGHTED.spanValue -> {
                CategoryViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.hightlighted_category_item, parent, false
                    )
                )
            }
            CategoryViewType.NORMAL.spanValue -> {
                CategoryViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        layoutResId, parent, false
                    )
                )
            }
            else -> throw IllegalArgumentException("Unsupported item view type")
        }
    }

    fun setOnCategoryClickListener(onCategoryClickListener: ((Category, Int) -> Unit)?) {
        this.onCategoryClickListener = onCategoryClickListener
    }

    fun onItemClicked(position: Int) {
        if (highlightEnabled) updateHighlight(position)
        onCategoryClickListener?.invoke(getItem(position), position)
    }

    /**
     * With the highlight on 2 and a click on 5, row 2 is redrawn, 5 is stored, then row 5 is
     * redrawn; a second click on 5 does nothing. Only the two-argument onBindViewHolder is
     * overridden, so the Unit payload still leads to a full rebind.
     */
    fun updateHighlight(position: Int) {
        if (highlightEnabled && highlightedPosition != position) {
            notifyItemChanged(highlightedPosition, Unit)
            highlightedPosition = position
            notifyItemChanged(highlightedPosition, Unit)
        }
    }

    // The view type of a position is the span value supplied for it.
    override fun getItemViewType(position: Int) = getCategoriesSpan(position)

    /**
     * Rows match by id, so an edited category keeps its row and is rebound when Category's equals
     * reports a change.
     */
    private class CategoryDiffCallback : DiffUtil.ItemCallback<Category>() {

        override fun areItemsTheSame(old: Category, new: Category): Boolean {
            return old.id == new.id
        }

        override fun areContentsTheSame(old: Category, new: Category): Boolean {
            return old == new
        }
    }

    /**
     * Both inflated layouts need views with the ids imageView, textView and cardView, looked up
     * once per holder.
     */
    inner class CategoryViewHolder(val containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        private val imageView: ImageView = containerView.findViewById<ImageView>(R.id.imageView)
        private val nameView: TextView = containerView.findViewById(R.id.textView)
        private val cardView = containerView.findViewById<View>(R.id.cardView)

        fun bind(category: Category, position: Int) {
            imageView.loadImage(
                category.imageUrls.firstOrNull()?.url,
                R.drawable.product_tile_placeholder,
                ImageSize.SMALL
            )
            nameView.text = category.name
            // The listener is set again on every bind, so a recycled holder never keeps an earlier
            // item's click; the position is read when the click happens.
            cardView.setOnClickListener {
                // NO_POSITION means the item has left the adapter, for example after removal
                // before the next layout; the click is dropped.
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) onItemClicked(currentPosition)
            }
        }
    }

}
