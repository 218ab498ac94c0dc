/*
 * Binds one HowItWorksItem to its row view: the title and description go into text views, and
 * Glide loads the icon string into the image view asynchronously.
 */
package app.ui.howitworks

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import databinding.HowItWorksItemBinding

class HowItWorksViewHolder(private val binding: HowItWorksItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HowItWorksItem) {
        binding.title.text = item.title
        binding.description.text = item.description
        Glide.with(binding.root.context)
            .load(item.icon)
            .into(binding.icon)
    }
}
