/*
 * Draws a card backdrop: a soft shadow behind a filled rounded rectangle. Sizes and paints are
 * fixed when the view is built, and the background colour comes from the `mis_background_color`
 * XML attribute. `onDraw` paints the shadow rectangle first, then the background over the full
 * bounds, so only the blur spreading past the fill can show.
 */
package com.pridador.meals_swimlane.views.shadows

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.toColorInt
import com.pridador.meals_swimlane.R
import home.campaign.dpToPxFloat
import kotlin.math.roundToInt

class MealItemShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private val shadowColor = "#0000000D".toColorInt()
    private val borderInset = 1.dpToPxFloat(context)
    private val shadowRadius = 8.dpToPxFloat(context)
    private val cornerRadius = 12.dpToPxFloat(context)
    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = shadowColor
        // The shadow has zero x and y offsets, so the blur spreads evenly on every side. Its alpha
        // is `20.4f.roundToInt()`, which is 20 out of 255.
        setShadowLayer(shadowRadius ,0f, 0f, ColorUtils.setAlphaComponent(shadowColor, 20.4f.roundToInt()))
    }

    /**
     * The `try`/`finally` recycles the `TypedArray` even if reading the colour throws. When the
     * attribute is absent, the colour falls back to `NeutralSurfacePrimary`.
     */
    private val backgroundPaint: Paint =context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MealItemShadowView,
            0, 0
    ).let {
        try {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                val defaultValue = ContextCompat.getColor(context, R.color.NeutralSurfacePrimary)
                color = it.getColor(R.styleable.MealItemShadowView_mis_background_color, defaultValue)
            }
        } finally {
            it.recycle()
        }
    }

    /**
     * The drawing order matters: swapping the two calls would paint the shadow over the
     * background.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draw shadow
        canvas.drawRoundRect(borderInset, borderInset, width.toFloat() - borderInset,
                height - borderInset,
                shadowRadius, shadowRadius, shadowPaint)
        // draw background color
        canvas.drawRoundRect(0f, 0f, width.toFloat(),
                height.toFloat(),
                cornerRadius, cornerRadius, backgroundPaint)

    }


}
