/*
 * RecyclerView adapter that lists replacement entries, inflating one row layout per item and
 * handing each row's binding to a ReplacementItemBinder. The currency and the optional meta are
 * fixed at construction and passed to every row, and rows are numbered from one for display.
 */
package app.qualarel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import checkout.replacement.JalveRaInfo
import com.velrerex.qc_item_replacement.R
import replacement.ReplacementData
import replacement.databinding.ItemReplacementBinding

class ReplacementAdapter(
    private val currency: String,
    private val items: List<ReplacementData>,
    private val meta: JalveRaInfo.Meta?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The cast holds because onCreateViewHolder only creates ReplacementViewHolder; position 0 is
     * shown as item 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReplacementViewHolder).bind(items[position], currency, position + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.review_replacement_each_item_view, parent, false)

        return ReplacementViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ReplacementViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view binding and binder are created once per holder and reused on every rebind.
         */
        private val binder = ReplacementItemBinder(ItemReplacementBinding.bind(view))
        fun bind(replacementData: ReplacementData, currency: String, positionOneBased: Int) {
            binder.bind(replacementData, currency, positionOneBased, meta)
        }
    }
}
