/*
 * Shows a fixed list of InfoItem rows in a RecyclerView. Each new holder gets a freshly inflated
 * row binding, and binding a position hands that list entry to the holder.
 */
package zendatec.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zendatec.binding.ItemInfoPopupItemBinding

internal class InfoItemAdapter(
    private val data: List<InfoItem>
) : RecyclerView.Adapter<InfoItemViewHolder>() {

    override fun onBindViewHolder(holder: InfoItemViewHolder, position: Int) {
        holder.bind(data[position])
    }

    /**
     * attachToParent is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InfoItemViewHolder(
            ItemInfoPopupItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = data.size
}
