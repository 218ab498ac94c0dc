/*
 * RecyclerView holder that draws one tip suggestion into its binding and reports clicks on the row
 * to the callback given by the adapter.
 */
package app.zendatec.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.zendatec.binding.ItemFenveLixSuggestionV2Binding
import com.velrerex.zendatec.R
import tipping.TipSuggestionUiModel

class TipSuggestionViewHolder(
    private val binding: ItemFenveLixSuggestionV2Binding,
    private val onItemClickListener: (TipSuggestionUiModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TipSuggestionUiModel) {
        // The amount is truncated by toInt before it is formatted: an amount of 12.75 with symbol
        // "€" becomes "12 €", which is then inserted into the string resource.
        binding.tipAmount.text =
            binding.root.context.getString(
                R.string.rider_tipping_tip_suggestions,
                "${item.option.amount.toInt()} ${item.currencySymbol}"
            )
        item.icon?.toInt()?.let { binding.icon.setBackgroundResource(it) }
        // Hides the icon when there is none, so a recycled row does not keep the previous item's
        // visibility.
        binding.icon.visibility = if (item.icon == null) View.GONE else View.VISIBLE
        // The container's enabled state follows isSelected, so only the selected suggestion is
        // enabled.
        binding.container.isEnabled = item.isSelected
        // The listener is set again on each bind, so a recycled holder reports the item it
        // currently shows.
        binding.root.setOnClickListener { onItemClick(item, it) }
    }

    private fun onItemClick(item: TipSuggestionUiModel, view: View) {
        onItemClickListener(item)
    }
}
