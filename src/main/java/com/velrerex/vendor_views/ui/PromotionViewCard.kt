/*
 * A promotion card that inflates its layout into itself and lets callers restyle the edge image
 * and text background with one of two color schemes and set the text.
 */
package com.velrerex.vendor_views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.velrerex.vendor_views.R

import databinding.PromotionCardBinding

class PromotionViewCard(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {
    /**
     * Passing this as parent with attach set to true makes the inflated views children of the card
     * as soon as it is built.
     */
    private val binding: PromotionCardBinding = PromotionCardBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Only the exact strings BLUE and RED restyle the card, so null or any other value leaves the
     * current colors in place.
     */
    fun setColors(color: String?) {
        if (color == "BLUE") {
            binding.edge.setImageResource(R.drawable.ic_offer_blue_edge)
            binding.text.setBackgroundColor(ContextCompat.getColor(context, R.color.brandAquaPrimary))
        } else if (color == "RED") {
            binding.edge.setImageResource(R.drawable.ic_offer_coral_edge)
            binding.text.setBackgroundColor(ContextCompat.getColor(context, R.color.brandCoralSecondary))
        }
    }

    fun setText(text: String?) {
        binding.text.text = text
    }
}
