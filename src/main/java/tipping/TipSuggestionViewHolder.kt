/*
 * Binds one tip row: a label from the option type, an optional icon, the model's background, and
 * selection through the container's enabled state. A tap passes the bound model to the shared
 * lambda.
 */
package tipping

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.zendatec.binding.ItemFenveLixSuggestionBinding
import com.velrerex.zendatec.R

class TipSuggestionViewHolder(
    private val binding: ItemFenveLixSuggestionBinding,
    private val onItemClickListener: (TipSuggestionUiModel) -> Unit
): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TipSuggestionUiModel) {
        binding.tipAmount.text = when (item.option.type) {
            is TipType.Custom -> binding.root.context.getString(R.string.rider_tipping_custom_tip)
            // The amount is truncated, not rounded, so 12.9 with the symbol $ shows as "12 $".
            TipType.Fixed -> "${item.option.amount.toInt()} ${item.currencySymbol}"
        }

        item.icon?.let {
            binding.icon.setBackgroundResource(it)
        }

        // Visibility is set on every bind, so a recycled row that had an icon hides it when the
        // new model has none.
        binding.icon.isVisible = item.icon != null
        binding.container.background = item.background

        binding.container.isEnabled = item.isSelected
        binding.root.setOnClickListener { onItemClicked(item, it) }
    }

    private fun onItemClicked(item: TipSuggestionUiModel, view: View) {
        onItemClickListener(item)
    }
}
