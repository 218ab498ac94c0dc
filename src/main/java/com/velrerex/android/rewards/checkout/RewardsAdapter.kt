/*
 * Turns a list of LoyaltyDiscountUiModel into reward cards. ListAdapter diffs each submitted list
 * with LoyaltyDiffCallback. onCreateViewHolder inflates a RewardItemBinding and hands it to a
 * RewardItemViewHolder with both listeners and the resources. onBindViewHolder passes the item at
 * a position to that holder.
 */
package com.velrerex.android.rewards.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.velrerex.android.rewards.databinding.RewardItemBinding
import app.rewards.loyalty.LoyaltyDiffCallback
import app.rewards.loyalty.LoyaltyDiscountUiModel

/**
 * Every holder shares these two listeners, and list changes are diffed with
 * LoyaltyDiffCallback.
 */
class RewardsAdapter(
    private val redeemAction: RewardItemViewHolder.ItemActionListener,
    private val removeAction: RewardItemViewHolder.ItemActionListener
) : ListAdapter<LoyaltyDiscountUiModel, RewardItemViewHolder>(LoyaltyDiffCallback) {

    override fun onBindViewHolder(holder: RewardItemViewHolder, position: Int) {
        // getItem reads from the list most recently applied through submitList.
        holder.bind(getItem(position))
    }

    /**
     * viewType is ignored, so every row uses the same holder. The binding is inflated with
     * attachToParent false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardItemViewHolder {
        return RewardItemViewHolder(
            RewardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            redeemAction,
            removeAction,
            parent.context.resources
        )
    }
}
