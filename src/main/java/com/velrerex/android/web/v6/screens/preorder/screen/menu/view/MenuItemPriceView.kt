/*
 * Shows a menu item's price from a ui model. The final price always gets its currency and a
 * colour, and the struck-through original price is shown only for the discounted display type. The
 * whole view is hidden when the final price is not positive.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.menu.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import databinding.MenuItemPriceViewBinding
import io.MenuItemPriceUiModel
import io.PriceDisplayType

class MenuItemPriceView @JvmOverloads constructor(
    context: Context,
    var attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    private var inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding =
        MenuItemPriceViewBinding.inflate(inflater, this, true)

    init {
        // The strike-through flag is ORed in once at construction so the original price is always
        // drawn crossed out, and the flags already on the TextView are kept.
        binding.originalPrice.paintFlags =
            binding.originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun bindUiModel(menuItemPriceUiModel: MenuItemPriceUiModel) {
        binding.originalPrice.text =
            "${menuItemPriceUiModel.originalPrice} ${menuItemPriceUiModel.currency}"
        binding.discountedAmount.text =
            "${menuItemPriceUiModel.finalPrice} ${menuItemPriceUiModel.currency}"
        // discountTextColor is used as a color resource id and resolved against this view's
        // context, not as a raw ARGB value.
        binding.discountedAmount.setTextColor(
            ContextCompat.getColor(
                context,
                menuItemPriceUiModel.discountTextColor
            )
        )
        binding.originalPrice.visibility =
            (if (menuItemPriceUiModel.priceDisplayType == PriceDisplayType.WITH_DISCOUNT) VISIBLE else GONE)
        // This check runs last and overrides the visibility set above. For example, a finalPrice
        // of 0.0 hides everything, even for WITH_DISCOUNT.
        binding.root.visibility = if (menuItemPriceUiModel.finalPrice > 0.0) VISIBLE else GONE
    }
}
