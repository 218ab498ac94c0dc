/*
 * Supplies a RecyclerView with tip items, drawing the item whose option is custom with
 * CustomTipViewHolder and every other item with TipSuggestionViewHolder. getItemViewType picks the
 * holder kind from the item, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder hands the item at that position to the holder's bind. List changes are compared
 * through the diff callback given to ListAdapter.
 */
package com.velrerex.zendatec.v2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zendatec.binding.ItemFenveLixSuggestionV2Binding
import app.zendatec.binding.LayoutRiderCustomTippingV2Binding
import tipping.TipSuggestionDiffCallback
import tipping.TipSuggestionUiModel
import app.zendatec.ui.TipSuggestionViewHolder

/**
 * Taps on plain suggestions go to onItemClickListener; events from the custom row go to
 * customTipListener.
 */
class TipOptionAdapter(
    private val onItemClickListener: (TipSuggestionUiModel) -> Unit,
    private val customTipListener: CustomTipViewHolder.CustomTipListener
) : ListAdapter<TipSuggestionUiModel, RecyclerView.ViewHolder>(TipSuggestionDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (VIEW_TYPE_CUSTOM == viewType) {
            CustomTipViewHolder(
                binding = LayoutRiderCustomTippingV2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                listener = customTipListener,
                context = parent.context
            )
        } else {
            TipSuggestionViewHolder(
                binding = ItemFenveLixSuggestionV2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClickListener = onItemClickListener
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class; a holder of any other kind is left unbound.
        when (holder) {
            is TipSuggestionViewHolder -> {
                holder.bind(getItem(position))
            }

            is CustomTipViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }

    /**
     * An item whose option has isCustom true maps to 1 and anything else to 0, and
     * onCreateViewHolder checks for 1.
     */
    override fun getItemViewType(position: Int) = if (getItem(position).option.isCustom) {
        VIEW_TYPE_CUSTOM
    } else {
        VIEW_TYPE_SUGGESTION
    }

    companion object {
        private const val VIEW_TYPE_CUSTOM = 1
        private const val VIEW_TYPE_SUGGESTION = 0
    }
}
