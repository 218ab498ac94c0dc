/*
 * Shows an item's price in two text views. The title holds the displayed price with the number in
 * bold, followed by the currency. The subtitle holds the pre-discount price with a strike-through,
 * and it is visible only when the state is WITH_DISCOUNT. The title colour comes from a colour
 * resource id in the model.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.orderdetail.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.TwoTextBinding
import app.pricing.ItemPriceUiModel
import app.pricing.ItemPriceUiState

class OrderItemPriceView @JvmOverloads constructor(
    context: Context, var attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle){
    private var inflater = LayoutInflater.from(context)
    private val binding = TwoTextBinding.inflate(inflater, this, true)

    init {
        // The flag is OR'd once at construction, so the subtitle stays struck through for every
        // bind.
        binding.subtitleText.paintFlags = binding.subtitleText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun setPriceText(textView: TextView, price:Double, currency:String, isPrimary:Boolean){
        textView.text = if (isPrimary){
            SpannableStringBuilder().apply {
                val boldStyle = StyleSpan(Typeface.BOLD)
                // For a price of 12.5 and currency "EUR", the text is "12.5 EUR", and the span
                // covers "12.5 " (the number plus its trailing space).
                val start = length
                // Double formatting keeps a trailing zero, so 12.0 renders as "12.0".
                append("$price ")
                setSpan(boldStyle, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                append(currency)
            }
        }else{
            "$price $currency"
        }
    }

    fun bindItemPrice(itemPriceUiModel: ItemPriceUiModel){
        // The subtitle text is set even when the subtitle is then hidden.
        setPriceText(binding.subtitleText, itemPriceUiModel.preDiscountedPrice, itemPriceUiModel.currency, false)
        setPriceText(binding.titleText, itemPriceUiModel.displayPrice, itemPriceUiModel.currency, true)
        binding.subtitleText.visibility = if (itemPriceUiModel.itemPriceUiState == ItemPriceUiState.WITH_DISCOUNT) View.VISIBLE else View.GONE
        // The model holds a resource id, which ContextCompat resolves to an actual colour for this
        // context.
        binding.titleText.setTextColor(ContextCompat.getColor(context, itemPriceUiModel.priceTextColorResId))
    }

}
