package subcategories

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velrerex.ixsavia.R

/**
 * The row of subcategory chips above a category's products: one chip a headline, the selected
 * one in bold. A tap selects the chip and tells the listener.
 */
class HeadlinesChipsAdapter : ListAdapter<CategoryHeadline, HeadlinesChipsAdapter.ChipViewHolder>(DiffCallback) {

    private var selected: Int = 0
    private var onHeadlineClick: ((CategoryHeadline) -> Unit)? = null

    /** The position of the selected chip (0 before anything was selected). */
    val selectedPosition: Int
        get() = selected

    fun setOnHeadlineClickListener(listener: (CategoryHeadline) -> Unit) {
        onHeadlineClick = listener
    }

    /** Selects the chip at [position]; a position outside the list is ignored. */
    fun setSelectedPosition(position: Int) {
        if (position < 0 || position >= itemCount || position == selected) return
        val previous = selected
        selected = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    /** Selects the chip of [headline], if it is in the list. */
    fun selectHeadline(headline: CategoryHeadline) {
        setSelectedPosition(currentList.indexOf(headline))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder =
        ChipViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ixsavia_item_headline_chip, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val headline = getItem(position)
        holder.chip.text = headline.headline
        holder.chip.setTypeface(null, if (position == selected) Typeface.BOLD else Typeface.NORMAL)
        holder.chip.isSelected = position == selected
        holder.chip.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            setSelectedPosition(current)
            onHeadlineClick?.invoke(getItem(current))
        }
    }

    class ChipViewHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    private object DiffCallback : DiffUtil.ItemCallback<CategoryHeadline>() {
        override fun areItemsTheSame(oldItem: CategoryHeadline, newItem: CategoryHeadline) =
            oldItem.categoryId == newItem.categoryId

        override fun areContentsTheSame(oldItem: CategoryHeadline, newItem: CategoryHeadline) = oldItem == newItem
    }
}
