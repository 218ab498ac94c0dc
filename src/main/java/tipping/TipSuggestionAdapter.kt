/*
 * Shows tip suggestion models as rows inflated from a view binding. Every holder gets the shared
 * click lambda, which receives the tapped model, and rows are diffed with
 * TipSuggestionDiffCallback.
 */
package tipping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.zendatec.binding.ItemFenveLixSuggestionBinding

class TipSuggestionAdapter(
    private val onItemClickListener: (TipSuggestionUiModel) -> Unit
) : ListAdapter<TipSuggestionUiModel, TipSuggestionViewHolder>(TipSuggestionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipSuggestionViewHolder {
        // With attachToRoot false, RecyclerView attaches the row itself, while the row still takes
        // its layout params from the parent.
        val binding = ItemFenveLixSuggestionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TipSuggestionViewHolder(binding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: TipSuggestionViewHolder, position: Int) {
        val item = getItem(position)
        // Rebinds come from DiffUtil when any field of the model changes, plus new or recycled rows.
        holder.bind(item)
    }
}
