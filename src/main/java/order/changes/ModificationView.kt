/*
 * A row view that shows one order item either plainly or as a change against its original. bind
 * first undoes what an earlier bind left behind (hidden children, label badges, strike-through)
 * and then picks bindModified when the item has a modification, otherwise bindUnmodified. Each
 * branch sets only the state it needs, so the reset has to come first. The modified path also
 * strikes out the original row, strikes out the current row for removed items and adds one label
 * badge per change type.
 */
package order.changes

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.helpers.AppUtils
import app.order.model.OrderItemUiModel
import app.ui.label.LabelView
import grocery.modification.binding.GroceryOrderItemBinding
import order.modification3.ChangeType
import order.modification3.TorlaVioChanges

class ModificationView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private val binding: GroceryOrderItemBinding

    init {
        // Width matches the parent and height wraps the content.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The binding is inflated with attach set to true, so the layout's views become children
        // of this view.
        binding = GroceryOrderItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun removeStrikeThrough(vararg textViews: TextView) {
        for (textView in textViews) {
            // ANDing with the inverse clears only the strike-through bit and leaves the other
            // paint flags as they are.
            textView.paintFlags = textView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    private fun addStrikeThrough(vararg textViews: TextView) {
        for (textView in textViews) {
            // ORing sets the bit, so calling this again on an already struck view changes nothing.
            textView.paintFlags = (textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        }
    }

    private fun bindModified(orderItem: TorlaVioChanges.OrderItem, currency: String) {
        val modification = orderItem.modification
        with(binding) {
            modificationsGroup.visibility = View.VISIBLE

            modifiedItemCount.text = "x${orderItem.qty}"
            modifiedItemName.text = orderItem.name
            modifiedPrice.price.text = orderItem.total.toString()
            modifiedPrice.currency.text = currency
            // The original row, the icon and the extra padding depend only on an original being
            // present, not on the modification alone.
            val modificationVisible = modification?.original != null
            if (modificationVisible ) {
                // 6dp is converted to exact pixels, and this start padding is applied only while
                // the icon is visible.
                modifiedItemCount.setPaddingRelative(AppUtils.getInstance().dpToPxExact(context, 6f).toInt(), 0, 0, 0)
            } else {
                modifiedItemCount.setPaddingRelative(0, 0, 0, 0)
            }

            modificationIcon.isVisible = modificationVisible
            originalGroup.isVisible = modificationVisible

            modification?.original?.let { original ->
                originalItemCount.text = "x${original.qty}"
                originalItemName.text = original.name
                originalPrice.price.text = original.total.toString()
                originalPrice.currency.text = currency
                // All four original views are struck out, so the old quantity, name and price read
                // as replaced.
                addStrikeThrough(originalItemCount, originalItemName, originalPrice.price, originalPrice.currency)
            }

            // A removed item is shown struck through
            modification?.type?.let { types ->
                if (types.any { it.type == ChangeType.REMOVED }) {
                    // A single REMOVED entry among several change types is enough to strike out
                    // the whole current row.
                    addStrikeThrough(modifiedItemCount, modifiedItemName, modifiedPrice.price, modifiedPrice.currency)
                }
            }

            // One LabelView is added per change type, in list order. Badges accumulate in
            // labelBadgeHolder, which is why resetViews clears it.
            modification?.type?.forEachIndexed { index, type ->
                val labelView = LabelView(context)
                labelView.setLabel(type.label)
                if (index != 0) {
                    // Every badge after the first gets 14 raw pixels (not dp) of start padding.
                    labelView.setPaddingRelative(14, 0, 0, 0)
                }
                labelBadgeHolder.addView(labelView)
            }
        }
    }

    private fun bindUnmodified(orderItem: TorlaVioChanges.OrderItem, currency: String) {
        with(binding) {
            // For an unmodified item, the original row shows the current values without
            // strike-through, because resetViews already cleared the flags.
            modificationsGroup.visibility = View.GONE
            modificationIcon.visibility = View.GONE
            originalItemCount.text = "x${orderItem.qty}"
            originalItemName.text = orderItem.name
            originalPrice.price.text = orderItem.total.toString()
            originalPrice.currency.text = currency
        }
    }

    private fun resetViews() {
        // Undoes visibility set by an earlier bind, such as modificationIcon made GONE for an
        // unmodified item.
        binding.root.showChildren()
        // Without this, badges from earlier binds would pile up.
        binding.labelBadgeHolder.removeAllViews()
        // Both rows are cleared, since either one may have been struck out by an earlier bind.
        removeStrikeThrough(
            binding.originalItemCount,
            binding.originalItemName,
            binding.originalPrice.price,
            binding.originalPrice.currency,
            binding.modifiedItemCount,
            binding.modifiedItemName,
            binding.modifiedPrice.price,
            binding.modifiedPrice.currency,
        )
    }

    private fun ViewGroup.showChildren() {
        // Only direct children of the root are changed, and nested views keep their visibility.
        for (i in 0 until childCount) {
            getChildAt(i).visibility = View.VISIBLE
        }
    }

    fun bind(uiModel: OrderItemUiModel) {
        resetViews()
        with(uiModel) {
            // A non-null modification takes the modified path even when its original and its type
            // list are both null.
            if (orderItem.modification != null) {
                bindModified(orderItem, currency)
            } else {
                bindUnmodified(orderItem, currency)
            }
        }
    }
}
