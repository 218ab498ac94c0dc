// Stands in for zhpan's ViewPagerIndicator (com.zhpan.indicator:indicator), which no registry serves here.
package com.zhpan.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zhpan.indicator.option.IndicatorOptions

/**
 * A row of dots for a pager: one dot per page, the current one drawn wider and in the checked
 * colour. The short member names are those the callers use (h = slider widths, g = gap,
 * d = page count, i = page selected, y2 = page scrolled, f = colours, c = slide mode,
 * e = style, a = apply).
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    val options = IndicatorOptions().apply {
        val density = resources.displayMetrics.density
        sliderGap = 6 * density
        normalSliderWidth = 6 * density
        checkedSliderWidth = 16 * density
    }

    var normalColor: Int = Color.LTGRAY
    var checkedColor: Int = Color.DKGRAY

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setSliderWidth(normalWidth: Float, checkedWidth: Float) {
        options.normalSliderWidth = normalWidth
        options.checkedSliderWidth = checkedWidth
        requestLayout()
    }

    fun h(normalWidth: Float, checkedWidth: Float) = setSliderWidth(normalWidth, checkedWidth)

    fun g(gap: Float) {
        options.sliderGap = gap
        requestLayout()
    }

    /** Sets the colours of the unchecked and the checked dot. */
    fun f(normalColor: Int, checkedColor: Int) {
        this.normalColor = normalColor
        this.checkedColor = checkedColor
        invalidate()
    }

    /** Sets how the checked dot moves between pages (0 normal, 2 smooth, 3 worm, 4 scale, 5 colour). */
    fun c(slideMode: Int) {
        options.slideMode = slideMode
    }

    /** Sets the dot shape (0 circle, 2 dash, 4 round rect). */
    fun e(indicatorStyle: Int) {
        options.indicatorStyle = indicatorStyle
        invalidate()
    }

    /** Applies the options set so far: measures and draws again. */
    fun a() {
        requestLayout()
        invalidate()
    }

    /** 0 horizontal, 1 vertical, 3 right to left. */
    fun setOrientation(orientation: Int) {
        options.orientation = orientation
        requestLayout()
    }

    /** Sets the number of pages and redraws. */
    fun d(pageSize: Int) {
        options.pageSize = pageSize
        if (options.currentPosition >= pageSize) options.currentPosition = 0
        requestLayout()
        invalidate()
    }

    fun i(position: Int) {
        options.currentPosition = position
        options.slideProgress = 0f
        invalidate()
    }

    fun y2(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        options.currentPosition = position
        options.slideProgress = positionOffset
        invalidate()
    }

    private fun length(): Float {
        val n = options.pageSize
        if (n <= 0) return 0f
        return (n - 1) * (options.normalSliderWidth + options.sliderGap) + options.checkedSliderWidth
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val thickness = options.normalSliderWidth.toInt()
        val len = length().toInt()
        if (options.orientation == 1) setMeasuredDimension(thickness, len)
        else setMeasuredDimension(len, thickness)
    }

    override fun onDraw(canvas: Canvas) {
        val n = options.pageSize
        if (n <= 1) return
        val radius = options.normalSliderWidth / 2
        var offset = 0f
        for (index in 0 until n) {
            val checked = index == options.currentPosition
            val width = if (checked) options.checkedSliderWidth else options.normalSliderWidth
            paint.color = if (checked) checkedColor else normalColor
            val start = if (options.orientation == 3) length() - offset - width else offset
            if (options.orientation == 1) {
                canvas.drawRoundRect(0f, start, options.normalSliderWidth, start + width, radius, radius, paint)
            } else {
                canvas.drawRoundRect(start, 0f, start + width, options.normalSliderWidth, radius, radius, paint)
            }
            offset += width + options.sliderGap
        }
    }
}
