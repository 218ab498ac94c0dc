/*
 * Tells RecyclerView's DiffUtil how to match loyalty discount rows between list updates.
 */
package app.rewards.loyalty

import androidx.recyclerview.widget.DiffUtil

object LoyaltyDiffCallback : DiffUtil.ItemCallback<LoyaltyDiscountUiModel>() {
    /**
     * Rows count as the same item when their data ids match, so a changed discount with an
     * unchanged id is updated in place.
     */
    override fun areItemsTheSame(oldItem: LoyaltyDiscountUiModel, newItem: LoyaltyDiscountUiModel): Boolean =
            oldItem.data.id == newItem.data.id

    override fun areContentsTheSame(oldItem: LoyaltyDiscountUiModel, newItem: LoyaltyDiscountUiModel): Boolean =
            oldItem == newItem
}
