/*
 * Shows favourite strings as an endless strip. It reports Integer.MAX_VALUE items whenever the
 * list is non-empty and maps each virtual position back onto the real list with modulo, so
 * scrolling keeps cycling through the same icons.
 */
package favourites

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.favourites.IconViewHolder
import subscription.binding.InfinitiveItemBinding
import java.util.ArrayList

class LoopingFavouritesAdapter(context: Context) : RecyclerView.Adapter<IconViewHolder>() {
    private val favourites = ArrayList<String>()
    private val inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        // For example, with 3 favourites, position 7 maps to 7 % 3 = 1. The view's tag receives
        // this real index, not the virtual position.
        val positionReal = position % favourites.size
        val item = favourites[positionReal]

        holder.itemView.tag = positionReal
        holder.loadIcon(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        val binding = InfinitiveItemBinding.inflate(inflater, parent, false)
        return IconViewHolder(binding)
    }

    /**
     * If this leaves the list empty, the item count drops to 0, so no bind runs and the modulo
     * never divides by zero.
     */
    fun replaceAll(data: List<String>, clearExisting: Boolean = true) {
        if (clearExisting) {
            favourites.clear()
        }
        favourites.addAll(data)
        notifyDataSetChanged()
    }

    //allowance for Looping effect scrolling up and down
    override fun getItemCount() = if (favourites.isNotEmpty()) Integer.MAX_VALUE else 0
}
