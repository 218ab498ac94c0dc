/*
 * Lists favourite strings in a RecyclerView, and each bound card holder loads the icon for its
 * string. The isDialog flag is passed unchanged to every holder this adapter creates.
 */
package favourites

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.favourites.FavouriteCardViewHolder
import subscription.binding.FavouriteItemBinding
import java.util.ArrayList

class FavouritesAdapter(context: Context, private val isDialog: Boolean) : RecyclerView.Adapter<FavouriteCardViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    private val favourites = ArrayList<String>()

    override fun onBindViewHolder(holder: FavouriteCardViewHolder, position: Int) {
        // The item view's tag holds the adapter position it was last bound to.
        holder.itemView.tag = position
        val item = favourites[position]

        holder.loadIcon(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavouriteCardViewHolder {
        val binding = FavouriteItemBinding.inflate(inflater, parent, false)
        return FavouriteCardViewHolder(binding, isDialog)
    }

    /**
     * When clearExisting is false, the new items go after the current ones. In either case the
     * whole list is redrawn through notifyDataSetChanged.
     */
    fun replaceAll(data: List<String>, clearExisting: Boolean = true) {
        if (clearExisting) {
            favourites.clear()
        }
        favourites.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = favourites.size
}
