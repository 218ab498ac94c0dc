/*
 * Promotion badge whose card background and text colour follow a colour name, with an optional
 * icon loaded from a URL and a text label. The three setters act on separate views and can be
 * called in any order.
 */
package com.velrerex.vendor_views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.helpers.setVisibleOrGone
import app.vendor.binding.PromotionViewBinding
import productcard.loadImage
import com.velrerex.hs_core_ui.R

class PromotionView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = PromotionViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setColors(color: String?) {
        // Only the exact, case-sensitive names RED, GREEN and BLUE change the colours; null or any
        // other value keeps the current colours.
        when(color) {
            "RED" -> {
                binding.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.brandCoralLight))
                binding.promotionText.setTextColor(ContextCompat.getColor(context, R.color.brandCoralPrimary))
            }
            "GREEN" -> {
                binding.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.brandGreenBackground))
                binding.promotionText.setTextColor(ContextCompat.getColor(context, R.color.brandGreenSecondary))
            }
            "BLUE" -> {
                binding.root.setCardBackgroundColor(ContextCompat.getColor(context, R.color.brandAquaLight))
                binding.promotionText.setTextColor(ContextCompat.getColor(context, R.color.brandAquaPrimary))
            }
        }
    }

    fun setIcon(url: String?) {
        // A null url leaves the icon's visibility unchanged, so an icon shown by an earlier call
        // stays visible; a non-null url shows the icon and loads the image with a square
        // placeholder.
        url?.let {
            binding.promotionIcon.setVisibleOrGone(true)
            binding.promotionIcon.loadImage(it, placeHolder = R.drawable.ic_hs_square_pholder)
        }
    }

    fun setText(text: String?) {
        // A null text clears the label.
        binding.promotionText.text = text
    }
}
