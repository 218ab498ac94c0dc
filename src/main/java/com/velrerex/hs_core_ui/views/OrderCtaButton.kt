/*
 * Card-shaped order button holding a start text, an end text and a third text drawn with a
 * strike-through. The constructor inflates the layout and sets the corner radius and elevation. It
 * then reads the background color, the three texts and their colors from XML, falling back to
 * menu_cta_bg and menu_cta_text when an attribute is absent. Texts go through the public setters
 * only when non-empty, so empty attributes leave the layout's own content in place.
 */
package com.velrerex.hs_core_ui.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.OrderCtaButtonBinding
import app.ui.helpers.dpToPx
import app.ui.helpers.setVisibleOrGone
import com.google.android.material.card.MaterialCardView
import com.velrerex.hs_core_ui.R

class OrderCtaButton : MaterialCardView {
    private val binding: OrderCtaButtonBinding

    /**
     * This is the only constructor, and it takes non-null attrs, so the view is always built with
     * an attribute set.
     */
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = OrderCtaButtonBinding.inflate(inflater, this, true)
        // 6 dp is converted to pixels, so the corner radius scales with screen density.
        radius = 6.dpToPx()
        cardElevation = 0f

        // The strike-through flag is ORed in, so the paint flags set by the layout are kept.
        binding.endStrokeText.paintFlags =
            binding.endStrokeText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.OrderCtaButton)

        val bgColor = typedArray.getColorStateList(R.styleable.OrderCtaButton_buttonBgColor)
        if (bgColor != null) {
            setCardBackgroundColor(bgColor)
        } else {
            setCardBackgroundColor(ContextCompat.getColor(context, R.color.menu_cta_bg))
        }

        val startText = typedArray.getText(R.styleable.OrderCtaButton_startText)
        val startTextColor =
            typedArray.getColorStateList(R.styleable.OrderCtaButton_startTextColor)
        applyTextColor(
            binding.startText,
            startTextColor,
            ContextCompat.getColor(context, R.color.menu_cta_text)
        )

        val endText = typedArray.getText(R.styleable.OrderCtaButton_endText)
        val endTextColor =
            typedArray.getColorStateList(R.styleable.OrderCtaButton_endTextColor)
        applyTextColor(
            binding.endText,
            endTextColor,
            ContextCompat.getColor(context, R.color.menu_cta_text)
        )

        val endStrokeText =
            typedArray.getText(R.styleable.OrderCtaButton_endStrokeText)
        val endStrokeTextColor =
            typedArray.getColorStateList(R.styleable.OrderCtaButton_endStrokeTextColor)
        // Every value has been read by this point, so the last color call no longer needs the
        // typed array.
        typedArray.recycle()
        applyTextColor(
            binding.endStrokeText,
            endStrokeTextColor,
            ContextCompat.getColor(context, R.color.menu_cta_text)
        )

        if (startText.isNullOrEmpty().not()) {
            setStartText(startText.toString())
        }

        if (endText.isNullOrEmpty().not()) {
            setEndText(endText.toString())
        }

        // When the attribute is missing, setEndStrokeText is not called, and the view keeps the
        // visibility its layout gave it.
        if (endStrokeText.isNullOrEmpty().not()) {
            setEndStrokeText(endStrokeText.toString())
        }
    }

    /**
     * A color list from the attribute wins, and otherwise the fixed default color is used.
     */
    private fun applyTextColor(
        textView: TextView,
        colorStateList: ColorStateList?,
        defaultColor: Int
    ) {
        if (colorStateList != null) {
            textView.setTextColor(colorStateList)
        } else {
            textView.setTextColor(defaultColor)
        }
    }

    @Suppress("UNUSED")
    fun setEndStrokeText(strokeText: String?) {
        binding.endStrokeText.text = strokeText
        // The view is hidden for null or empty text, so passing null hides the struck-through
        // text.
        binding.endStrokeText.setVisibleOrGone(strokeText.isNullOrEmpty().not())
    }

    fun setStartText(startText: String) {
        binding.startText.text = startText
    }

    fun setEndText(endText: String?) {
        binding.endText.text = endText
    }
}
