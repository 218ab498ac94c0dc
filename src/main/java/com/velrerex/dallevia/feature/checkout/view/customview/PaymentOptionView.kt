/*
 * A row that shows one payment option as an icon and a label, with a change control whose click
 * handler the caller supplies. The constructor inflates the row layout into the view itself and
 * fixes its look; setOption then maps a PaymentOption onto this file's icon and text resources.
 */
package com.velrerex.dallevia.feature.checkout.view.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velrerex.dallevia.R
import home.campaign.dpToPxFloat
import payment.PaymentOption

class PaymentOptionView : LinearLayout {

    /**
     * Only this two-argument constructor exists, so the view can be built from XML inflation but
     * not from code with a context alone.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_dallevia_payment_option, this)
        setBackgroundResource(R.drawable.bg_dallevia_payment_option)
        gravity = Gravity.CENTER_VERTICAL
        val padding = 16.dpToPxFloat(context).toInt()
        setPadding(padding, padding, padding, padding)
        // Minimum height is 56dp converted to pixels, for example 112 px on a screen with density
        // 2.0.
        minimumHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            56f,
            resources.displayMetrics
        ).toInt()
    }

    fun setOnChangeClickListener(listener: OnClickListener) {
        findViewById<View>(R.id.optionChange).setOnClickListener(listener)
    }

    fun setOption(option: PaymentOption) {
        // The when has no else branch, so adding a PaymentOption value stops compilation until it
        // is mapped here.
        val paymentMethod = when (option) {
            PaymentOption.CASH -> PaymentMethod.CASH
            PaymentOption.CARD -> PaymentMethod.CARD
        }
        findViewById<ImageView>(R.id.optionImage).setImageResource(paymentMethod.imageResId)
        findViewById<TextView>(R.id.optionName).setText(paymentMethod.textResId)
    }

    private enum class PaymentMethod(@StringRes val textResId: Int, @DrawableRes val imageResId: Int) {

        CASH(R.string.dallevia_checkout_payment_option_cash, R.drawable.v6_cod_logo),
        CARD(R.string.dallevia_checkout_payment_option_card, R.drawable.v6_card)
    }
}
