/*
 * Fills one inflated popup row from an InfoItem, loading the icon by its drawable resource id and
 * setting the title text.
 */
package zendatec.info

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.zendatec.binding.ItemInfoPopupItemBinding

internal class InfoItemViewHolder(
    private val binding: ItemInfoPopupItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(infoItem: InfoItem) {
        with(binding) {
            // The drawable is resolved with the row's own context, because the item holds only a
            // resource id.
            illustration.setImageDrawable(
                ContextCompat.getDrawable(
                    root.context,
                    infoItem.icon
                )
            )
            title.text = infoItem.title
        }
    }
}
