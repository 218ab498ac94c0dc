/*
 * Holds one icon cell and passes the given URL with its image view to ImageLoader.loadPlaceholder.
 */
package app.favourites

import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ImageLoader
import subscription.binding.InfinitiveItemBinding

class IconViewHolder(private val binding: InfinitiveItemBinding) : RecyclerView.ViewHolder(binding.root) {


    fun loadIcon(iconUrl: String) {
        ImageLoader.getInstance().loadPlaceholder(binding.root.context, iconUrl, binding.image)
    }
}
