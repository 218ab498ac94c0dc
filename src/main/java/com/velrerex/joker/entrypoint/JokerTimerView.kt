/*
 * Shows a joker countdown pill with an optional prefix and a white counter, built once from XML
 * attributes for size, outline and prefix visibility. When outlined, it uses the white-ringed
 * background. It also grows its padding and fixed height by the ring width, so the content stays
 * clear of the ring.
 */
package com.velrerex.joker.entrypoint

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.velrerex.joker.R
import com.velrerex.joker.databinding.JokerTimerBinding
import app.elberex.setDurationText
import home.campaign.dpToPxFloat
import viewutils.processStyle
import java.time.Duration

class JokerTimerView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {
    private var big = false
    private var outlined = false
    private val binding = JokerTimerBinding.inflate(LayoutInflater.from(context), this)
    init {
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        processStyle(attrs, R.styleable.JokerTimerView) {
            big = getInt(R.styleable.JokerTimerView_jtv_size, 0) == 1
            outlined = getBoolean(R.styleable.JokerTimerView_jtv_outlined, false)
            // Unlike the size and outline flags, the prefix defaults to shown when the attribute
            // is missing.
            binding.prefix.isVisible = getBoolean(R.styleable.JokerTimerView_jtv_show_prefix, true)
        }
        background = if (outlined) {
            JokerTimerBackground.createWhiteBackground(context)
        } else {
            JokerTimerBackground(context)
        }

        // The padding is 16dp plus the 2dp ring when outlined, so the content keeps 16dp from the
        // coloured pill inside the ring: 18dp, or 54px at density 3.
        val horizontalPadding = ((16 + (if (outlined) JokerTimerBackground.strokeWidth else 0)).dpToPxFloat(context)).toInt()
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)

        TextViewCompat.setTextAppearance(
            binding.counter, if (big)
                R.style.HS_TextAppearance_Body6
            else
                R.style.HS_TextAppearance_Label8
        )
        binding.counter.setTextColor(Color.WHITE)
        TextViewCompat.setTextAppearance(
            binding.prefix, if (big)
                R.style.HS_TextAppearance_Body7
            else
                R.style.HS_TextAppearance_Label9
        )
        binding.prefix.setTextColor(Color.WHITE)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The ring adds to both top and bottom, so a big outlined timer is 22+4=26dp high and a
        // small plain one is 20dp.
        val dpValue = (if (big) 22 else 20) +
                (if (outlined) JokerTimerBackground.strokeWidth * 2 else 0)
        // Only the height is forced; the width spec is passed through unchanged.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                dpValue.dpToPxFloat(context).toInt(),
                MeasureSpec.EXACTLY
            )
        )
    }

    fun setDuration(duration: Duration) {
        binding.counter.setDurationText(duration)
    }
}
