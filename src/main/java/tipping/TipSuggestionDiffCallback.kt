package tipping

import androidx.recyclerview.widget.DiffUtil

class TipSuggestionDiffCallback : DiffUtil.ItemCallback<TipSuggestionUiModel>() {
    override fun areItemsTheSame(oldItem: TipSuggestionUiModel, newItem: TipSuggestionUiModel): Boolean {
        // Any two custom tips are the same item whatever their amount or range; fixed tips match
        // by equal option.
        return (oldItem.isCustomTip && newItem.isCustomTip) || oldItem.option == newItem.option
    }

    override fun areContentsTheSame(oldItem: TipSuggestionUiModel, newItem: TipSuggestionUiModel): Boolean {
        // The whole model is compared, so a changed selection, currency, icon, background or
        // amount rebinds a row.
        return oldItem == newItem
    }
}
