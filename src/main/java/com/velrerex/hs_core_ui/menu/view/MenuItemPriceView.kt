/*
 * A custom price view that inflates its layout into itself. It shows the current price and, for
 * discounted items, the struck-through pre-discount price, all set from one ItemPriceUiModel in
 * bind.
 */
package com.velrerex.hs_core_ui.menu.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.binding.MenuItemPriceBinding
import app.pricing.ItemPriceUiState
import app.pricing.ItemPriceUiModel

class MenuItemPriceView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attributeSet, defStyle) {

    private var inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: MenuItemPriceBinding

    init {
        binding = MenuItemPriceBinding.inflate(inflater, this, true)
        with(binding.originalPrice) {
            // Adds the strike-through flag to the existing paint flags with a bitwise or, so any
            // flags already set are kept.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun bind(itemPriceUiModel: ItemPriceUiModel) {
        with(binding) {
            originalPrice.text =
                "${itemPriceUiModel.preDiscountedPrice} ${itemPriceUiModel.currency}"
            // Each price is shown as the number, a space and the currency, so a displayPrice of
            // 8.5 with currency EUR reads 8.5 EUR.
            itemPrice.text = "${itemPriceUiModel.displayPrice} ${itemPriceUiModel.currency}"
            itemPrice.setTextColor(
                ContextCompat.getColor(context, itemPriceUiModel.priceTextColorResId)
            )
            originalPrice.visibility =
                if (itemPriceUiModel.itemPriceUiState == ItemPriceUiState.WITH_DISCOUNT) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // A displayPrice of zero or less hides the whole view, even when the state is
            // WITH_DISCOUNT.
            root.visibility = if ((itemPriceUiModel.displayPrice > 0.0)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    }
}
