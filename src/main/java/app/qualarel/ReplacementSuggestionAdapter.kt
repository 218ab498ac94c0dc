/*
 * Lists the replacement suggestions for one out-of-stock item in a RecyclerView, binding every row
 * through JalveRaBinder as REPLACEMENT_SUGGESTION. The state of each row comes from jalveRaMap,
 * looked up by the original item id. updateReplacements swaps in a new map and then refreshes the
 * rows one after another. Count changes go straight to the listener and do not touch the map, so
 * they show up here only after the caller calls updateReplacements.
 */
package app.qualarel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.jalvera.databinding.EachItemViewBinding
import checkout.replacement.JalveRaInfo
import com.velrerex.qc_item_replacement.R
import replacement.Replacement

/**
 * Every row suggests a replacement for the single originalItemId. jalveRaMap is looked up
 * by that original id, not by row id.
 */
class ReplacementSuggestionAdapter(
    private val context: Context,
    private val originalItemId: String,
    private val currency: String,
    private val items: List<JalveRaInfo.OutOfStockItem.Item>,
    private val listener: ReplacementSuggestionListener,
    private var jalveRaMap: Map<String, Replacement>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(context).inflate(R.layout.each_item_view, parent, false)
        )
    }

    /**
     * onCreateViewHolder builds only ItemViewHolder, so the cast matches every holder this adapter
     * creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bindItem(position, currency, originalItemId)
    }

    fun updateReplacements(map: Map<String, Replacement>, recyclerView: RecyclerView) {
        // The map is replaced before any delayed refresh runs, so every rebound row reads the new
        // map.
        jalveRaMap = map
        notifyItemsStaggered(recyclerView)
    }

    // Refreshes every row, each one 50 ms after the previous
    private fun notifyItemsStaggered(view: RecyclerView) {
        // With 4 rows, the refreshes run at 0, 50, 100 and 150 ms.
        repeat(itemCount) { index ->
            view.postDelayed({ notifyItemChanged(index) }, index * 50L)
        }
    }

    override fun getItemCount() = items.size

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binder = JalveRaBinder(EachItemViewBinding.bind(itemView))

        fun bindItem(position: Int, currency: String, originalItemId: String) {
            val item = items[position]

            val entry = jalveRaMap[originalItemId]
            val replacement = entry as? Replacement.Item
            val type = ReplacementType.REPLACEMENT_SUGGESTION
            // A row counts as selected when the chosen Replacement.Item has the same name as the
            // row item; the id is not compared.
            val selected = replacement?.name == item.name
            val quantity = replacement?.replacementQuantity ?: 0
            binder.bind(
                item,
                currency,
                type = type,
                originalItemId = originalItemId,
                listener = listener,
                selected = selected,
                quantity = quantity,
                noReplacement = entry == null || entry is Replacement.NoReplacement
            )
        }
    }
}
