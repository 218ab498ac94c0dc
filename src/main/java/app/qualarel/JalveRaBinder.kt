/*
 * Binds one item row either as the out-of-stock original or as a replacement suggestion, chosen by
 * ReplacementType. It loads the image with Glide and fills in the name and price text. For
 * suggestions it also sets up the quantity counter and attaches a QuantityChangeListener, which
 * changes the counter and reports the new count to a ReplacementSuggestionListener. Both branches
 * end with applyItemConstraints, which re-anchors the name's end edge to whichever view sits
 * beside it.
 */
package app.qualarel

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import drawable.DrawableLoader
import app.jalvera.databinding.EachItemViewBinding
import app.jalvera.databinding.JalveRaContentBinding
import app.ui.common.TooltipActionListener
import checkout.replacement.JalveRaInfo
import com.bumptech.glide.Glide
import com.velrerex.qc_item_replacement.R
import ui.status.bindStatus

class JalveRaBinder(private val binding: EachItemViewBinding) {

    private val context: Context = binding.root.context

    fun bind(
        item: JalveRaInfo.OutOfStockItem.Item,
        currency: String,
        meta: JalveRaInfo.Meta? = null,
        type: ReplacementType,
        originalItemId: String,
        listener: ReplacementSuggestionListener? = null,
        selected: Boolean = false,
        quantity: Int = 0,
        noReplacement: Boolean = false
    ) {
        with(binding.content) {
            Glide.with(context)
                .load(item.imageUrl)
                .placeholder(DrawableLoader.getDrawable(context, R.drawable.ic_hs_square_pholder))
                .into(image)
            name.text = item.name
            when (type) {
                ReplacementType.ORIGINAL -> {
                    container.background =
                        context.resources.getDrawable(R.drawable.rounded_border, null)
                    meta?.let { status.bindStatus(it.outOfStockStatus) }

                    // The original row shows the full quantity and unit price, for example
                    // maxQuantity 5 and price 2.50 with currency EUR gives "5 x 2.50 EUR".
                    this.quantity.text = "${item.maxQuantity} x ${item.price} $currency"
                }

                ReplacementType.REPLACEMENT_SUGGESTION -> {
                    itemsCounter.tag = "itemsCounter_${item.id}"
                    itemsCounter.visibility = View.VISIBLE
                    // The counter starts at 0 only when the row is neither selected nor in the
                    // no-replacement state, otherwise at 1, capped at item.maxQuantity; a selected
                    // row is then moved to its stored quantity, e.g. 1 then setCount(3).
                    itemsCounter.configure(items = if (!selected && !noReplacement) 0 else 1, maxCount = item.maxQuantity, minCount = 0)
                    container.background =
                        context.resources.getDrawable(R.drawable.rounded_border, null)
                    // Elevation and background are reset on every bind before the selected styling
                    // is applied, so a reused row does not keep the highlight from an earlier
                    // item.
                    binding.card.cardElevation = 0f
                    if (selected) {
                        binding.card.cardElevation = 8f
                        container.background =
                            context.resources.getDrawable(R.drawable.rounded_border_selected, null)
                        itemsCounter.setCount(quantity)
                    }

                    // A new listener replaces the old one on each bind, so counter taps always
                    // report the item and original id of the current bind.
                    itemsCounter.setQuantityChangeListener(
                        QuantityChangeListener(
                            this,
                            listener,
                            originalItemId,
                            item
                        )
                    )
                    this.quantity.text = "${item.price} $currency"
                }
            }
            applyItemConstraints(binding, type)
        }
    }

    /**
     * Cloning the container's existing constraints keeps every other rule and changes only the
     * name's END anchor, to the status view for originals or the counter for suggestions.
     */
    private fun applyItemConstraints(
        binding: EachItemViewBinding,
        type: ReplacementType
    ) {
        with(binding.content) {
            val set = ConstraintSet()
            set.clone(container)
            when (type) {
                ReplacementType.ORIGINAL -> set.apply {
                    connect(name.id, ConstraintSet.END, status.id, ConstraintSet.START)
                }
                ReplacementType.REPLACEMENT_SUGGESTION -> set.apply {
                    connect(name.id, ConstraintSet.END, itemsCounter.id, ConstraintSet.START)
                }
            }
            set.applyTo(container)
        }
    }

    /**
     * Primary action adds one and secondary action removes one. The counter is updated first, so
     * the listener always receives the count after the change.
     */
    class QuantityChangeListener(
        private val content: JalveRaContentBinding,
        private val listener: ReplacementSuggestionListener?,
        private val originalItemId: String,
        private val item: JalveRaInfo.OutOfStockItem.Item
    ) :
        TooltipActionListener {
        override fun onPrimaryAction() {
            content.itemsCounter.setCount(content.itemsCounter.getCount() + 1)
            listener?.replacementSuggestionSelected(
                originalItemId,
                item.id,
                item,
                content.itemsCounter.getCount(),
                true
            )
        }

        /**
         * The last argument is false for a decrement. Once the count reaches 0 the item is passed
         * as null, e.g. 1 minus 1 gives count 0 and item null.
         */
        override fun onSecondaryAction() {
            content.itemsCounter.setCount(content.itemsCounter.getCount() - 1)
            listener?.replacementSuggestionSelected(
                originalItemId,
                item.id,
                item.takeIf { content.itemsCounter.getCount() != 0 },
                content.itemsCounter.getCount(),
                false
            )
        }
    }
}
