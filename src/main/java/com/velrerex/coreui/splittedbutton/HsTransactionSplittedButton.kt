/*
 * Builds a ConstraintLayout button by inflating its binding into itself once, then exposes setters
 * that write text, colors, the icon and a click listener into the bound child views. Each public
 * setter returns this instance, so calls chain in any order; only setButtonEnabled changes the
 * icon or colors.
 */
package com.velrerex.coreui.splittedbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.velrerex.coreui.R
import ui.viewbinding.HsTransactionSplittedButtonBinding

class HsTransactionSplittedButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private var binding: HsTransactionSplittedButtonBinding

    init {
        binding = HsTransactionSplittedButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Gives the five label, price and currency texts one color; itemsCount is left out here and
     * colored separately by setButtonEnabled.
     */
    private fun setButtonTextColors(textColorRes: Int) {
        binding.label.setTextColor(resources.getColor(textColorRes))
        binding.price.setTextColor(resources.getColor(textColorRes))
        binding.discountedPrice.setTextColor(resources.getColor(textColorRes))
        binding.currency.setTextColor(resources.getColor(textColorRes))
        binding.discountedCurrency.setTextColor(resources.getColor(textColorRes))
    }

    /**
     * The enabled flag goes on binding.root, the same view setButtonClickListener registers on, so
     * enabling and clicking act on one view.
     */
    fun setButtonEnabled(enable: Boolean): HsTransactionSplittedButton {
        binding.root.isEnabled = enable
        if (enable) {
            binding.icon.setImageResource(R.drawable.ic_white_circled_plus)
            setButtonTextColors(R.color.TypographyDarkButton)
            binding.itemsCount.setTextColor(resources.getColor(R.color.FeedbackSuccessPrimary))
        } else {
            binding.icon.setImageResource(R.drawable.ic_plus_circled_disabled)
            setButtonTextColors(R.color.TypographyDisabled)
            binding.itemsCount.setTextColor(resources.getColor(R.color.TypographyDisabled))
        }
        return this
    }

    /**
     * Writes the same currency into both the regular and discounted currency views, so the two
     * always show matching text.
     */
    fun setCurrency(currency: String): HsTransactionSplittedButton {
        binding.currency.text = currency
        binding.discountedCurrency.text = currency
        return this
    }

    fun setLabel(label: String): HsTransactionSplittedButton {
        binding.label.text = label
        return this
    }

    fun setButtonClickListener(onClickListener: View.OnClickListener): HsTransactionSplittedButton {
        binding.root.setOnClickListener(onClickListener)
        return this
    }

    fun setPrice(price: String): HsTransactionSplittedButton {
        binding.price.text = price
        return this
    }
}
