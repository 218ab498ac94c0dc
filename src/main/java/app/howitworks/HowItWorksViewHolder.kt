/*
 * Holds one inflated row and, on each bind, sets its title and body text and loads its icon from
 * iconUrl at small size.
 */
package app.howitworks

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.HowItWorksItemBinding
import app.ixsavia.core.common.image.ImageSize
import app.ixsavia.core.common.image.loadImage

class HowItWorksViewHolder(private val binding: HowItWorksItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HowItWorksItem) {
        binding.tvHowItWorksTitle.text = item.title
        binding.tvHowItWorksBody.text = item.body
        binding.iconView.loadImage(item.iconUrl, null, ImageSize.SMALL)
    }
}
