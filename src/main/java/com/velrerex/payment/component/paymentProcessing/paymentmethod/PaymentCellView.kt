/*
 * Shows a payment method's title, optional subtitle and logo from a PerformanceHeader, and bind
 * may be called again for each new header.
 */
package com.velrerex.payment.component.paymentProcessing.paymentmethod

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.payment.binding.PaymentCellViewBinding
import com.bumptech.glide.Glide
import header2.PerformanceHeader

/** A card showing the chosen payment method: its logo, title and an optional subtitle. */
class PaymentCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    val binding: PaymentCellViewBinding = PaymentCellViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(header: PerformanceHeader) {
        binding.title.text = header.title
        binding.subtitle.text = header.subtitle
        // A null or empty subtitle is hidden with GONE, so it takes no space.
        binding.subtitle.visibility = if (header.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // An Int is a drawable resource id, a String is handed to Glide to load, and any other
        // value clears the image, so a rebound card keeps no old logo.
        when (val logo = header.logo) {
            is Int -> binding.logo.setImageResource(logo)
            is Drawable -> binding.logo.setImageDrawable(logo)
            is String -> Glide.with(binding.logo).load(logo).into(binding.logo)
            else -> binding.logo.setImageDrawable(null)
        }
    }
}
