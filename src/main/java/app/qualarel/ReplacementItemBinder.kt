/*
 * Fills one replacement row. The original item is always struck through and dimmed, and a second
 * block with a dashed line appears only when the data holds a replacement item. bind sets the
 * index label and then binds the original and replacement parts in turn. Each part decides whether
 * to show its status from the replacement type and from whether meta is present.
 */
package app.qualarel

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import checkout.replacement.JalveRaInfo
import com.bumptech.glide.Glide
import com.velrerex.qc_item_replacement.R
import androidx.appcompat.content.res.AppCompatResources
import replacement.Replacement
import replacement.ReplacementData
import replacement.databinding.ItemReplacementBinding
import ui.status.bindStatus

class ReplacementItemBinder(private val binding: ItemReplacementBinding) {

    /**
     * Glide shows the placeholder drawable while the URL loads into the view.
     */
    private fun loadImage(view: ImageView, url: String) {
        Glide.with(view.context)
            .load(url)
            .placeholder(AppCompatResources.getDrawable(view.context, R.drawable.ic_hs_square_pholder))
            .into(view)
    }

    private fun dimViews(vararg view: View) {
        // bindOriginalItem dims the same views on every bind, so alpha is never reset here.
        view.forEach { it.alpha = 0.6f }
    }

    private fun strikeThrough(vararg view: TextView) {
        // The or keeps any paint flags that are already set and adds only strike-through.
        view.forEach { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
    }

    private fun bindOriginalItem(
        replacementData: ReplacementData,
        currency: String,
        meta: JalveRaInfo.Meta?
    ) {
        with(binding.originalItem) {
            with(replacementData.original) {
                loadImage(image, imageUrl)
                title.text = name
                // With maxQuantity 2, a price that prints as 10 and currency EUR, the text is 2 x
                // 10 EUR.
                priceAndQuantity.text = "$maxQuantity x $price $currency"
            }
            strikeThrough(title, priceAndQuantity)

            dimViews(image, title, priceAndQuantity)
            // The removed status shows only when there is no replacement and meta is present; in
            // every other case the original's status is hidden.
            if (replacementData.replacement == Replacement.NoReplacement && meta != null) {
                status.bindStatus(meta.removedStatus)
            } else {
                status.visibility = View.GONE
            }
        }
    }

    private fun bindReplacementItem(
        replacementData: ReplacementData,
        currency: String,
        meta: JalveRaInfo.Meta?
    ) {
        // Both the dashed line and the container are set visible explicitly, because a recycled
        // row may have had them hidden by the else branch.
        replacementData.replacement.let { replacement ->
            if (replacement is Replacement.Item) {
                binding.dashedLine.visibility = View.VISIBLE
                binding.replacementContainer.visibility = View.VISIBLE
                with(binding.replacementItem) {
                    loadImage(image, replacement.imageUrl)
                    title.text = replacement.name
                    priceAndQuantity.text =
                        "${replacement.replacementQuantity} x ${replacement.price} $currency"
                    if (meta != null) {
                        status.bindStatus(meta.replacementStatus)
                    }
                }
            } else {
                // Any replacement other than Replacement.Item, including NoReplacement, hides the
                // whole second block.
                binding.replacementContainer.visibility = View.GONE
                binding.dashedLine.visibility = View.GONE
            }
        }
    }

    fun bind(
        replacementData: ReplacementData,
        currency: String,
        positionOneBased: Int,
        meta: JalveRaInfo.Meta?
    ) {
        // positionOneBased is the adapter position plus one.
        binding.itemIndex.text = "Item $positionOneBased"

        bindOriginalItem(replacementData, currency, meta)
        bindReplacementItem(replacementData, currency, meta)
    }
}
