/*
 * Renders a small timer badge: a tinted icon beside a text label, in one of two size variants read
 * once from XML attributes. Construction inflates the layout and reads the size flag and text
 * color. It then applies the background, padding, text style and icon in that order. Afterwards
 * only the text, text color and background color can change, and each setter pushes its value
 * straight into the inflated views.
 */
package com.velrerex.joker.entrypoint

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.velrerex.joker.R
import com.velrerex.joker.databinding.ViewJokerTimerV3Binding

import home.campaign.dpToPxInt
import viewutils.processStyle

class JokerTimerV3View(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    /**
     * Set only in init from jtv_size, where 1 means big and any other value means small; nothing
     * later changes it, so the size-dependent helpers run once.
     */
    private var big: Boolean = false
    private val binding: ViewJokerTimerV3Binding

    /**
     * Pixel sizes are computed once per instance; big uses 10/12 dp horizontal and 4 dp vertical
     * padding with an 18 dp icon, small uses 8/8 dp and 2 dp with a 10 dp icon.
     */
    private val smallPaddingStart = 8.dpToPxInt(context)
    private val smallPaddingEnd = 8.dpToPxInt(context)
    private val bigPaddingStart = 10.dpToPxInt(context)
    private val bigPaddingEnd = 12.dpToPxInt(context)
    private val bigIconSize = 18.dpToPxInt(context)
    private val smallIconSize = 10.dpToPxInt(context)
    private val bigIconEndPadding = 4.dpToPxInt(context)
    private val smallIconEndPadding = 1.dpToPxInt(context)
    private val smallPaddingVertical = 2.dpToPxInt(context)
    private val bigPaddingVertical = 4.dpToPxInt(context)

    var textColor: Int = 0xFFD700
        set(value) {
            field = value
            binding.textView.setTextColor(value)
            binding.icon.setColorFilter(value)
        }

    var viewBackgroundColor: Int = R.color.white
        set(value) {
            field = value
            background = TimerBackgroundDrawable(context, value)
        }

    init {
        binding = ViewJokerTimerV3Binding.inflate(LayoutInflater.from(context), this, true)
        processStyle(attrs, R.styleable.JokerTimerView) {
            big = getInt(R.styleable.JokerTimerView_jtv_size, 0) == 1
            textColor = getColor(R.styleable.JokerTimerView_jvt_txt_color, Color.WHITE)
        }
        background = TimerBackgroundDrawable(context, viewBackgroundColor)
        updatePadding()
        updateText()
        updateIcon()
    }

    private fun updateIcon() {
        binding.icon.let {
            it.layoutParams.width = if (big) bigIconSize else smallIconSize
            it.layoutParams.height = if (big) bigIconSize else smallIconSize
            it.setPaddingRelative(0, 0, if (big) bigIconEndPadding else smallIconEndPadding, 0)
            it.setImageDrawable(
                ContextCompat.getDrawable(
                    it.context,
                    if (big) R.drawable.ic_joker_timer_big else R.drawable.ic_joker_timer_small
                )
            )
            // The icon shares the text color, and because the layout params were changed in place,
            // requestLayout is needed for the new size to apply.
            it.setColorFilter(textColor)
            it.requestLayout()
        }
    }

    private fun updateText() {
        binding.textView.let { textView ->
            TextViewCompat.setTextAppearance(
                textView,
                if (big) R.style.HS_TextAppearance_Typography_Label_Medium
                else R.style.HS_TextView_Typography_Label_XSmall
            )
            // Reapplied after the text appearance so that any text color in the style cannot
            // replace the configured one.
            textView.setTextColor(textColor)
        }
    }

    private fun updatePadding() {
        if (big) {
            setPaddingRelative(bigPaddingStart, bigPaddingVertical, bigPaddingEnd, bigPaddingVertical)
        } else {
            setPaddingRelative(smallPaddingStart, smallPaddingVertical, smallPaddingEnd, smallPaddingVertical)
        }
    }

    fun setText(text: String) {
        binding.textView.text = text
    }
}
