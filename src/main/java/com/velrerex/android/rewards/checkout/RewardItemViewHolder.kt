/*
 * Binds one loyalty discount into a list row. The title comes from a string template filled with
 * the discount amount, the currency's country name and the item title. The RedeemButton's look
 * follows the item's loading and selected flags. Each click passes the button's current state to
 * the click lambda: REDEEM goes to redeemAction, and every other state goes to removeAction.
 */
package com.velrerex.android.rewards.checkout

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import app.rewards.loyalty.LoyaltyDiscountUiModel
import app.ui.helpers.getCountryName
import com.velrerex.android.rewards.R
import com.velrerex.android.rewards.databinding.RewardItemBinding
import redeem.RedeemState

/*
 * View holder for a rewards item with a redeem button.
 */
class RewardItemViewHolder(
    private val binding: RewardItemBinding,
    private val redeemAction: ItemActionListener,
    private val removeAction: ItemActionListener,
    private val resources: Resources
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Called on every bind, including when a recycled holder gets a different item, so both the
     * title and the button are rebuilt from the given item alone.
     */
    fun bind(item: LoyaltyDiscountUiModel) {
        bindTitle(item)
        bindRedeemButton(item)
    }

    private fun bindTitle(item: LoyaltyDiscountUiModel) {
        // The template gets its arguments in this order: discount amount, country name for the
        // discount currency, then item title.
        binding.title.text = resources.getString(
            R.string.rewards_swimlane_title_template,
            item.data.discount,
            item.data.discountCurrency.getCountryName(resources),
            item.data.title
        )
    }

    /**
     * The click listener is replaced on every bind, so a recycled holder never acts on the item it
     * showed before.
     */
    private fun bindRedeemButton(item: LoyaltyDiscountUiModel) {
       // While loading, the click listener is set to act on this item as well.
       if (item.isLoading) {
            binding.redeemButton.state = RedeemState.LOADING
            binding.redeemButton.setRedeemButtonClickListener {
                // The lambda gets the button's state at click time, so a click while it still
                // shows LOADING goes to removeAction.
                if (it == RedeemState.REDEEM) redeemAction.onAction(item) else removeAction.onAction(item)
            }

        } else {
            // A selected item shows REDEEMED, so clicking it calls removeAction. An unselected
            // item shows REDEEM and calls redeemAction.
            binding.redeemButton.state = if (item.isSelected) RedeemState.REDEEMED else RedeemState.REDEEM

           binding.redeemButton.setRedeemButtonClickListener {
               if (it == RedeemState.REDEEM) {
                   redeemAction.onAction(item)
               } else {
                   removeAction.onAction(item)

               }
           }
        }
    }

    /**
     * As a fun interface it can be passed as a Kotlin lambda.
     */
    fun interface ItemActionListener {
        fun onAction(item: LoyaltyDiscountUiModel)
    }
}
