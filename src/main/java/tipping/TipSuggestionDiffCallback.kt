package tipping

import androidx.recyclerview.widget.DiffUtil

class TipSuggestionDiffCallback : DiffUtil.ItemCallback<TipSuggestionUiModel>() {
    override fun areItemsTheSame(oldItem: TipSuggestionUiModel, newItem: TipSuggestionUiModel): Boolean {
        // Any two custom tips are the same item whatever their amount or range; fixed tips match
        // by equal option.
        return (oldItem.isCustomTip && newItem.isCustomTip) || oldItem.option == newItem.option
    }

    override fun areContentsTheSame(oldItem: TipSuggestionUiModel, newItem: TipSuggestionUiModel): Boolean {
        // Only selection is compared, so a changed currency, icon or background alone does not
        // rebind a row.
        return oldItem.isSelected == newItem.isSelected
    }
}
