/*
 * Shows the latest submitted list as discount cards and rebinds every row on each submit. Each
 * bind colors the card and title from the item, hides an empty action, and shows the logo only for
 * DiscountType.HPLUS. Taps go to whichever listener is set when the tap happens.
 */
package com.velrerex.menu_discount_swimlane.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ralviren.DiscountType
import app.ralviren.RalviRenUiModel
import app.ui.helpers.setVisibleOrGone
import listeners.BranchesClickListener
import voucher.swimlane.binding.ItemDiscountSwimlaneBinding

/**
 * Discount cards of the menu-discount swimlane: title, detail and action text in the discount
 * type's colours, the Plus logo on Plus discounts; a tap goes to the click listener.
 */
class RalviRenAdapter : RecyclerView.Adapter<RalviRenAdapter.ViewHolder>() {

    private var items: List<RalviRenUiModel> = emptyList()
    private var listener: BranchesClickListener? = null

    fun submitData(data: List<RalviRenUiModel>) {
        items = data
        // The whole list is redrawn, since no per-item diff is computed.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: BranchesClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDiscountSwimlaneBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            val context = root.context
            root.setCardBackgroundColor(item.getBackgroundColor(context))
            discountTitle.text = item.title
            discountTitle.setTextColor(item.getTextColor(context))
            discountDetail.text = item.detail
            discountAction.text = item.action
            // Visibility is set on every bind, not only when hiding, because recycled holders keep
            // the previous item's state.
            discountAction.setVisibleOrGone(!item.action.isNullOrEmpty())
            hplusLogo.setVisibleOrGone(item.type == DiscountType.HPLUS)
            // The listener is read when tapped, so one set after binding still receives clicks.
            // With none set, a tap does nothing.
            root.setOnClickListener { listener?.onItemClicked(item) }
        }
    }

    class ViewHolder(val binding: ItemDiscountSwimlaneBinding) : RecyclerView.ViewHolder(binding.root)
}
