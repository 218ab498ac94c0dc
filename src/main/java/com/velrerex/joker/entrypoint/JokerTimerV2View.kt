/*
 * Shows a joker countdown chip: an icon, an optional prefix with a divider, and a white counter in
 * a row over JokerTimerBackground. The size and prefix attributes are read once at construction.
 * The size flag then picks the padding, icon size, text style and a fixed height. Afterwards only
 * setDuration changes the view, by writing the counter text.
 */
package com.velrerex.joker.entrypoint

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.velrerex.joker.R
import com.velrerex.joker.databinding.JokerTimerV2Binding
import app.elberex.setDurationText
import home.campaign.dpToPxInt
import viewutils.processStyle
import java.time.Duration

class JokerTimerV2View(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private val smallPaddingStart = 4.dpToPxInt(context)
    private val smallPaddingEnd = 8.dpToPxInt(context)

    private val bigPaddingStart = 8.dpToPxInt(context)
    private val bigPaddingEnd = 16.dpToPxInt(context)
    private val bigIconSize = 16.dpToPxInt(context)
    private val smallIconSize = 10.dpToPxInt(context)

    private val bigIconEnd = 4.dpToPxInt(context)
    private val smallIconEnd = 1.dpToPxInt(context)

    private val bigMeasuredWidth = 22.dpToPxInt(context)
    private val smallMeasuredWidth = 14.dpToPxInt(context)

    private var big = false
    private var showPrefix = false

    /**
     * It is declared before init, so the binding exists when init runs. The two-argument inflate
     * puts the layout's views straight into this LinearLayout.
     */
    private val binding = JokerTimerV2Binding.inflate(LayoutInflater.from(context), this)

    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        processStyle(attrs, R.styleable.JokerTimerView) {
            // A jtv_size of 1 means big; any other value, including a missing attribute, gives the
            // small size.
            big = getInt(R.styleable.JokerTimerView_jtv_size, 0) == 1
            showPrefix = getBoolean(R.styleable.JokerTimerView_jtv_show_prefix, false)
        }
        background = JokerTimerBackground(context)
        updatePadding()
        updatePrefixAndText()
        updateIcon()
    }

    private fun updateIcon() {
        val icon = binding.icon
        icon.layoutParams.width = if (big) bigIconSize else smallIconSize
        icon.layoutParams.height = if (big) bigIconSize else smallIconSize
        // The end padding sits inside the icon box, so the drawable gets 16-4=12dp of width when
        // big and 10-1=9dp when small.
        icon.setPaddingRelative(0, 0, if (big) bigIconEnd else smallIconEnd, 0)
        icon.setImageDrawable(
            ContextCompat.getDrawable(
                icon.context,
                if (big) R.drawable.ic_joker_timer_big else R.drawable.ic_joker_timer_small
            )
        )
        // Editing the existing layout params in place does not trigger a layout pass by itself, so
        // one is requested here.
        icon.requestLayout()
    }

    private fun updatePrefixAndText() {
        binding.prefix.isVisible = showPrefix
        binding.divider.isVisible = showPrefix
        TextViewCompat.setTextAppearance(
            binding.counter, if (big)
                R.style.HS_TextAppearance_Typography_Label_Medium
            else
                R.style.HS_TextView_Typography_Label_XSmall
        )
        // The color is set after the text appearance, so white wins over any color the style sets.
        binding.counter.setTextColor(Color.WHITE)
    }

    private fun updatePadding() {
        if (big) {
            // Top and bottom padding from the layout are kept; only the start and end padding
            // change with the size.
            setPaddingRelative(bigPaddingStart, paddingTop, bigPaddingEnd, paddingBottom)
        } else {
            setPaddingRelative(smallPaddingStart, paddingTop, smallPaddingEnd, paddingBottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's width spec passes through unchanged. The height is forced to exactly 22dp
        // when big or 14dp when small, whatever the parent asked for.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                when {
                    big -> bigMeasuredWidth
                    else -> smallMeasuredWidth
                },
                MeasureSpec.EXACTLY
            )
        )
    }

    fun setDuration(duration: Duration) {
        binding.counter.setDurationText(duration)
    }
}
