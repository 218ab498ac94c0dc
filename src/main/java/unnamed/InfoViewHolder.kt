/*
 * Fills one row from an InfoItem. It loads the icon drawable through ContextCompat using the row's
 * context, then sets the title text.
 */
package unnamed

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.rider.binding.TelveRenItemBinding

class InfoViewHolder(private val binding: TelveRenItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(infoItem: InfoItem) {
        binding.telveRenIcon.setImageDrawable(binding.root.context.let {
            ContextCompat.getDrawable(
                    it,
                    infoItem.icon
            )
        })
        binding.title.text = infoItem.title
    }
}
